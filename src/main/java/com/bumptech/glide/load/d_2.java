/*
 * Finds image orientation and image type by asking each parser in a list in turn and returning the
 * first answer that is not the "unknown" value. The two stream methods share one pattern. A stream
 * without mark support is wrapped in q_2 with the array pool, marked once, and then reset after
 * every parser so that each parser reads from the same starting byte. The ByteBuffer method does
 * the same loop but never rewinds the buffer.
 */
package com.bumptech.glide.load;

import i3.q_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class d_2 {
    /**
     * Returns -1 for a null stream, an empty parser list, or when every parser answers -1.
     * Otherwise it returns the first other value, after the finally block has reset the stream.
     */
    public static int a(List<ImageHeaderParser> list, InputStream inputStream, b3.b_2 arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new q_2(inputStream, arrayPool);
        }
        // The 5242880-byte (5 MiB) read limit bounds how far a parser may read before reset() must
        // still return to this mark.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                int orientation = imageHeaderParser.b(inputStream, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // This runs on return and on exception too, so the caller's stream is rewound to
                // the mark in both cases.
                inputStream.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> list, InputStream inputStream, b3.b_2 arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new q_2(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.c(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * No reset happens between parsers here, so each parser gets the buffer at whatever position
     * the previous one left it.
     */
    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = list.get(i).a(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
