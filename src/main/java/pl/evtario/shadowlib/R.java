package pl.evtario.shadowlib;

public final class R {
    private R() {}

    public static final class attr {
        public static final int isShadowed=0x7f0302bd;
        public static final int shadowLayoutBlur=0x7f03048a;
        public static final int shadowLayoutColor=0x7f03048b;
        public static final int shadowLayoutDx=0x7f03048c;
        public static final int shadowLayoutDy=0x7f03048d;
        public static final int shadowLayoutSpread=0x7f03048e;
        public static final int shadowLibBlur=0x7f030490;
        public static final int shadowLibColor=0x7f030491;
        public static final int shadowLibDx=0x7f030492;
        public static final int shadowLibDy=0x7f030493;
        public static final int shadowLibSpread=0x7f030494;

        private attr() {}
    }

    public static final class string {
        public static final int app_name=0x7f1201cc;

        private string() {}
    }

    public static final class styleable {
        public static final int ShadowLayout_isShadowed = 0;
        public static final int ShadowLayout_shadowLayoutBlur = 1;
        public static final int ShadowLayout_shadowLayoutColor = 2;
        public static final int ShadowLayout_shadowLayoutDx = 3;
        public static final int ShadowLayout_shadowLayoutDy = 4;
        public static final int ShadowLayout_shadowLayoutSpread = 5;
        public static final int[] ShadowLayout= {
            0x7f0302bd, 0x7f03048a, 0x7f03048b, 0x7f03048c,
            0x7f03048d, 0x7f03048e, 0x7f030495, 0x7f030496,
            0x7f030497, 0x7f030498, 0x7f030499, 0x7f03049a,
            0x7f03049b, 0x7f03049c, 0x7f03049d, 0x7f03049e
        };
        public static final int ShadowLayout_shadow_cast_only_background = 6;
        public static final int ShadowLayout_shadow_color = 7;
        public static final int ShadowLayout_shadow_downscale = 8;
        public static final int ShadowLayout_shadow_radius = 9;
        public static final int ShadowLayout_shadow_with_color = 10;
        public static final int ShadowLayout_shadow_with_content = 11;
        public static final int ShadowLayout_shadow_with_css_scale = 12;
        public static final int ShadowLayout_shadow_with_dpi_scale = 13;
        public static final int ShadowLayout_shadow_x_shift = 14;
        public static final int ShadowLayout_shadow_y_shift = 15;

        private styleable() {}
    }
}
