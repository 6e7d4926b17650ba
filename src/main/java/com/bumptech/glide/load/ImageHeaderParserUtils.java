/*
 * Asks a list of ImageHeaderParser instances in turn for an image's orientation or type, reading
 * from either an InputStream or a ByteBuffer, and returns the first answer that is not the unknown
 * value. Between parsers the input goes back to where it started: streams by mark and reset,
 * buffers by rewind. This way each parser reads the header from the same position. A null input or
 * an empty parser list yields -1 or ImageType.UNKNOWN.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import arraypool.ByteArrayPool;

import bytebuffer.ByteBufferUtils;

import stream.MarkableInputStream;

public final class ImageHeaderParserUtils {
  /**
   * Returned when the stream is null, the parser list is empty or every parser answers -1.
   */
  private static final int UNKNOWN_ORIENTATION = -1;
  // Read limit passed to mark(): 5 MiB.
  private static final int MARK_POSITION = 5 * 1024 * 1024;

  public static int getOrientation(
      ByteArrayPool byteArrayPool,
      InputStream is,
      List<ImageHeaderParser> parsers)
      throws IOException {
    if (is == null) {
      return UNKNOWN_ORIENTATION;
    }

    // Streams that can't mark are wrapped so the mark and reset calls below work; the wrapper is
    // given byteArrayPool, and only this local reference is switched to it.
    if (!is.markSupported()) {
      is = new MarkableInputStream(is, byteArrayPool);
    }

    is.mark(MARK_POSITION);
    int orientation = UNKNOWN_ORIENTATION;
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        orientation = parser.getOrientation(is, byteArrayPool);
      } finally {
        // Reset the InputStream to wherever we started, so each subsequent ImageHeaderParser
        // can also use it starting from position 0.
        is.reset();
      }

      // Reset has already run by this point, so with parsers [A, B] where A gives -1 and B gives
      // 6, B reads from the mark, the loop stops at 6 and the stream is left at its mark.
      if (orientation != UNKNOWN_ORIENTATION) {
        break;
      }
    }

    return orientation;
  }

  public static ImageType getType(
      List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageType.UNKNOWN;
    }

    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        ImageType result = parser.getType(buffer);
        if (result != ImageType.UNKNOWN) {
          return result;
        }
      } finally {
        // Sits in finally, so the buffer is put back even when a parser throws or returns early,
        // before the next parser or the caller sees it.
        ByteBufferUtils.rewind(buffer);
      }
    }

    return ImageType.UNKNOWN;
  }

  public static ImageType getType(
      ByteArrayPool byteArrayPool,
      InputStream is,
      List<ImageHeaderParser> parsers)
      throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new MarkableInputStream(is, byteArrayPool);
    }

    is.mark(MARK_POSITION);
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        ImageType type = parser.getType(is);
        if (type != ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        // If a parser throws, the reset still runs before the exception leaves this method.
        is.reset();
      }
    }

    return ImageType.UNKNOWN;
  }
}
