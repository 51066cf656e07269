/*
 * Holds one custom permission name as a compile-time string constant that other code can
 * reference.
 */
package com.ValdeTra.ManDown;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.ValdeTra.ManDown.openadsdk.permission.TT_PANGOLIN";
    }
}
