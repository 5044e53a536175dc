/*
 * Holds one custom permission name as a compile-time string constant for other code.
 */
package com.prirolix.whatsapp_insta_face_downloader;

public final class Manifest {
    public static final class permission {

        public static final String C2D_MESSAGE="com.cmptri.llc.freeefire.permission.C2D_MESSAGE";
    }
}
