package com.syvedex.city;

public final class R {

    public static final class styleable {

        public static final int[] IndexBar;
        public static final int IndexBar_indexBarNeedChangeColor = 0;
        public static final int IndexBar_indexBarPressBackground = 1;
        public static final int IndexBar_indexBarSelectedBackgroundColor = 2;
        public static final int IndexBar_indexBarSelectedTextColor = 3;
        public static final int IndexBar_indexBarTextColor = 4;
        public static final int IndexBar_indexBarTextSize = 5;

        static {
            int[] indexBarAttrs = {2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091};
            IndexBar = indexBarAttrs;
        }

        private styleable() {
        }
    }

    private R() {
    }

    public static final class attr {
        public static final int indexBarNeedChangeColor = 2130969086;
        public static final int indexBarPressBackground = 2130969087;
        public static final int indexBarSelectedBackgroundColor = 2130969088;
        public static final int indexBarSelectedTextColor = 2130969089;
        public static final int indexBarTextColor = 2130969090;
        public static final int indexBarTextSize = 2130969091;

        private attr() {
        }
    }
}
