package com.norrara.union;

/**
 * Animation resource IDs, all under the type byte 0x04.
 */
public final class R$anim {
    public static final int slide_in_from_bottom=0x7f040000;
    public static final int slide_in_from_top=0x7f040001;
    public static final int slide_out_to_bottom=0x7f040002;
    public static final int slide_out_to_top=0x7f040003;
}
