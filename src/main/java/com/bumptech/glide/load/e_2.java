/*
 * A generic contract taking a source of type T and options x2.e_2. One method returns a boolean
 * and the other returns u_2 of Z for a width and height.
 */
package com.bumptech.glide.load;

import a3.u_2;

import java.io.IOException;

public interface e_2<T, Z> {
    u_2<Z> a(T source, int width, int height, x2.e_2 options) throws IOException;

    boolean b(T source, x2.e_2 options) throws IOException;
}
