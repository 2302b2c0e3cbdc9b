/*
 * Holds one custom permission string constant, grouped under a nested permission class.
 */
package com.dradador.wjfw;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.dradador.wjfw.permission.JPUSH_MESSAGE";
    }
}
