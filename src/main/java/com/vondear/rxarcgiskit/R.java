package com.vondear.rxarcgiskit;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }
        public static final int plotting_scale_new;

        static {
            plotting_scale_new = 2131232097;
        }
    }
    public static final class string {
        private string() {
        }
        public static final int app_name = 2131820594;
    }
}
