package com.norrara.union;

/**
 * Menu IDs under the type byte 0x0a; main is entry 0.
 */
public final class R$menu {
    public static final int main=0x7f0a0000;
}
