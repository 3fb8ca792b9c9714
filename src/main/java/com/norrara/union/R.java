package com.norrara.union;

public final class R {}
