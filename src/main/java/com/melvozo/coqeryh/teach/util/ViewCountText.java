/*
 * Builds a random view-count label with a number from 234 to 6788.
 */
package com.melvozo.coqeryh.teach.util;

import java.util.concurrent.ThreadLocalRandom;

public class ViewCountText {
    public static String randomText(){
        return ThreadLocalRandom.current().nextInt(234, 6789)+"人浏览过";
    }
}
