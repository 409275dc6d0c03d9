/*
 * Loads identity-document face data and turns image bytes into Android bitmaps.
 * createFaceImageInfoFromStream parses a DG2 structure with JMRTD and hands back its first face
 * image. The stream form of read copies exactly the declared number of bytes into memory and then
 * picks a decoder by MIME type: the JJ2000 chain in decodeJpeg2000, the shared static WSQ decoder
 * followed by toAndroidBitmap, or BitmapFactory. The byte-array form of read always uses
 * BitmapFactory. Hex formatting and MD5/SHA-1 digest helpers sit beside them.
 */
package com.welnolin.android.smartsdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import colorspace.ColorSpace;
import jj2000.j2k.codestream.HeaderInfo;
import jj2000.j2k.codestream.reader.BitstreamReaderAgent;
import jj2000.j2k.codestream.reader.HeaderDecoder;
import jj2000.j2k.decoder.Decoder;
import jj2000.j2k.decoder.DecoderSpecs;
import jj2000.j2k.fileformat.reader.FileFormatReader;
import jj2000.j2k.image.BlkImgDataSrc;
import jj2000.j2k.image.Coord;
import jj2000.j2k.image.DataBlkInt;
import jj2000.j2k.image.ImgDataConverter;
import jj2000.j2k.image.invcomptransf.InvCompTransf;
import jj2000.j2k.io.RandomAccessIO;
import jj2000.j2k.util.ISRandomAccessIO;
import jj2000.j2k.util.ParameterList;
import jj2000.j2k.wavelet.synthesis.InverseWT;
import org.jmrtd.lds.DG2File;
import org.jmrtd.lds.FaceImageInfo;
import org.jmrtd.lds.FaceInfo;
import org.jnbis.WsqDecoder;

public class NfcUtils {


    /**
     * Input stream which stops returning data once a given number of bytes has been read.
     */
    static class BoundedInputStream extends FilterInputStream {

        /**
         * Number of bytes after which read() reports end of stream.
         */
        private long bound;

        /**
         * Counts calls to read(), not bytes actually delivered.
         */
        private long position = 0;

        protected BoundedInputStream(final InputStream in, final long bound) {
            super(in);
            this.bound = bound;
        }

        @Override
        public int read() throws IOException {

            // Once the bound is reached, -1 is returned without touching the wrapped stream.
            if (position >= bound) {
                return -1;
            }

            try {
                return super.read();
            } finally {

                // Incrementing in finally counts a call even when the wrapped read throws or
                // returns -1.
                position = position + 1;
            }
        }
    }

    //----------------------------- LOG_FILE --------------------------------------------//

    public static final int INFO = 10;
    public static final int DEBUG = 11;
    public static final int ERROR = 12;

    //----------------------------- CONSTANT --------------------------------------------//

    public static WsqDecoder decoder = new WsqDecoder();
    public static String JPEG_MIME_TYPE = "image/jpeg";
    /**
     * read compares these case-insensitively, and both JPEG 2000 spellings lead to decodeJpeg2000.
     */
    public static String JPEG2000_MIME_TYPE = "image/jp2";
    public static String JPEG2000_ALT_MIME_TYPE = "image/jpeg2000";
    public static String WSQ_MIME_TYPE = "image/x-wsq";


    ///////////////////////////////////////////////////////////////////////////////////////////
    //                                                                                       //
    //                                      NFC METHOD                                       //
    //                                                                                       //
    ///////////////////////////////////////////////////////////////////////////////////////////

    public static String bytesToHex(byte[] bytes) {
        // Each byte becomes two uppercase digits, high nibble first, so {0x3F, -1} gives "3FFF";
        // masking with 0xFF keeps a negative byte from indexing below zero. An empty array gives
        // "".
        final char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Copies in 1 KB chunks until read returns zero or less. Any exception is printed and
     * swallowed, so the caller gets no failure signal.
     */
    private static void copyInputStreamToFile(InputStream is, File outputfile) {

        try {
            OutputStream out = new FileOutputStream(outputfile);

            byte buf[]=new byte[1024];
            int len;

            while((len = is.read(buf))>0) {
                out.write(buf,0,len);
            }

            out.close();
            is.close();
        }

        catch(Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Collects the face images of every FaceInfo in order and returns the first one. Returns null
     * when there are none or when parsing throws IOException.
     */
    public static FaceImageInfo createFaceImageInfoFromStream(InputStream is) {

        try {
            DG2File passport = new DG2File(is);
            List<FaceImageInfo> imageList = new ArrayList();

            for (FaceInfo currentPage : passport.getFaceInfos()) {
                imageList.addAll(currentPage.getFaceImageInfos());
            }

            if (imageList.size() > 0) {
                Logger.INSTANCE.info("NfcUtils", "This passport has images attached");
                return imageList.get(0);
            }

            else {
                return null;
            }
        }

        catch (IOException e) {
            Logger.INSTANCE.debug("NFCUtils", e.getMessage());
            return null;
        }
    }

    /**
     * Returns the 16-byte digest of the whole array; getSHA1Hash does the same with a 20-byte
     * result.
     */
    public static byte[] getMD5Hash(byte[] bytes) throws NoSuchAlgorithmException {

        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.reset();
        digest.update(bytes);
        byte[] hash = digest.digest();
        return hash;

    }


    public static byte[] getSHA1Hash(byte[] bytes) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        digest.reset();
        digest.update(bytes);
        byte[] hash = digest.digest();
        return hash;
    }


    /**
     * Consumes exactly expectedLength bytes from the stream before decoding, so the stream ends up
     * just past the image even if decoding fails. Returns null when BitmapFactory cannot decode
     * the data.
     */
    public static Bitmap read(InputStream wrappedInputStream, int expectedLength, String mimeType) throws IOException {

        InputStream inputStream = null;
        // Locking on the caller's stream keeps two threads that share it from interleaving reads
        // of one block.
        synchronized(wrappedInputStream) {
            DataInputStream dataInputStream = new DataInputStream(wrappedInputStream);
            byte[] valueBlockBytes = readBlock(dataInputStream, expectedLength);
            inputStream = new ByteArrayInputStream(valueBlockBytes);

        }

        Logger.INSTANCE.error("NFCUtils", "Format ====>>> " + mimeType);
        Bitmap image = null;
        if (JPEG2000_MIME_TYPE.equalsIgnoreCase(mimeType) || JPEG2000_ALT_MIME_TYPE.equalsIgnoreCase(mimeType)) {
            image = decodeJpeg2000(inputStream);
        }

        else if (WSQ_MIME_TYPE.equalsIgnoreCase(mimeType)) {
            // All WSQ decodes reuse this one static decoder instance.
            org.jnbis.Bitmap decoder = NfcUtils.decoder.decode(inputStream);
            image = toAndroidBitmap(decoder);

        }

        else {
            Logger.INSTANCE.info("NfcUtils", "Start Decode");
            // Used for every other MIME type, including JPEG.
            image = BitmapFactory.decodeStream(inputStream);
            Logger.INSTANCE.info("NfcUtils", "Decoded");
            Logger.INSTANCE.info("NfcUtils", (image == null) ? "null" : "not null");
        }

        return image;
    }

    /**
     * A negative length throws, and zero returns an empty array. Capping the initial capacity at
     * 8192 means a large declared length is not allocated up front; with 20000 and full reads, the
     * chunks are 8192, 8192 and 3616. End of stream before the length is reached throws
     * EOFException.
     */
    private static byte[] readBlock(InputStream in, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid image length: " + length);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
        byte[] buf = new byte[8192];
        int remaining = length;
        while (remaining > 0) {
            int n = in.read(buf, 0, Math.min(buf.length, remaining));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(buf, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Decodes a JPEG 2000 image (JP2 file or bare codestream) with JJ2000's decoding chain, as its
     * Decoder does, and packs the components into ARGB pixels: three components as RGB, one as
     * grey. Each sample is level-shifted from its fixed-point form and scaled to 8 bits.
     */
    private static Bitmap decodeJpeg2000(InputStream inputStream) throws IOException {
        try {
            ParameterList defaults = new ParameterList();
            // Builds the default table from JJ2000's decoder parameter list: the name in entry 0,
            // and the default in entry 3 when one is given.
            for (String[] param : Decoder.getAllParameters()) {
                if (param[3] != null) {
                    defaults.put(param[0], param[3]);
                }
            }
            ParameterList pl = new ParameterList(defaults);
            RandomAccessIO in = new ISRandomAccessIO(inputStream);
            FileFormatReader ff = new FileFormatReader(in);
            ff.readFileFormat();
            // For a JP2 box file, seeks to the codestream; a bare codestream is read from where
            // the file-format check left the input.
            if (ff.JP2FFUsed) {
                in.seek(ff.getFirstCodeStreamPos());
            }
            HeaderInfo hi = new HeaderInfo();
            HeaderDecoder hd = new HeaderDecoder(in, pl, hi);
            DecoderSpecs decSpec = hd.getDecoderSpecs();
            // The original bit depths are passed to both the dequantizer and the inverse component
            // transform.
            int[] depth = new int[hd.getNumComps()];
            for (int c = 0; c < depth.length; c++) {
                depth[c] = hd.getOriginalBitDepth(c);
            }
            BitstreamReaderAgent breader = BitstreamReaderAgent.createInstance(in, hd, pl, decSpec, false, hi);
            InverseWT invWT = InverseWT.createInstance(
                    hd.createDequantizer(hd.createROIDeScaler(hd.createEntropyDecoder(breader, pl), pl, decSpec), depth, decSpec),
                    decSpec);
            // Decodes at the resolution level chosen by the bitstream reader.
            invWT.setImgResLevel(breader.getImgRes());
            BlkImgDataSrc src = new InvCompTransf(new ImgDataConverter(invWT, 0), decSpec, depth, pl);
            // Channel definition, palette and colour space mapping come only from JP2 boxes, so a
            // bare codestream skips them.
            if (ff.JP2FFUsed) {
                ColorSpace csMap = new ColorSpace(in, hd, pl);
                src = hd.createColorSpaceMapper(hd.createPalettizedColorSpaceMapper(
                        hd.createResampler(hd.createChannelDefinitionMapper(src, csMap), csMap), csMap), csMap);
            }
            int width = src.getImgWidth();
            int height = src.getImgHeight();
            // Components beyond three are not read.
            int comps = Math.min(src.getNumComps(), 3);
            int[] colorData = new int[width * height];
            // Starting every pixel as opaque black lets the colour branch OR each channel into
            // place.
            java.util.Arrays.fill(colorData, 0xFF000000);
            Coord tiles = src.getNumTiles(null);
            DataBlkInt blk = new DataBlkInt();
            for (int ty = 0; ty < tiles.y; ty++) {
                for (int tx = 0; tx < tiles.x; tx++) {
                    src.setTile(tx, ty);
                    for (int c = 0; c < comps; c++) {
                        int tw = src.getTileCompWidth(src.getTileIdx(), c);
                        int th = src.getTileCompHeight(src.getTileIdx(), c);
                        // Component origin relative to the image origin, used as the write offset
                        // into colorData.
                        int x0 = src.getCompULX(c) - src.getImgULX();
                        int y0 = src.getCompULY(c) - src.getImgULY();
                        int bits = src.getNomRangeBits(c);
                        int fixed = src.getFixedPoint(c);
                        blk.ulx = 0;
                        blk.uly = 0;
                        blk.w = tw;
                        blk.h = th;
                        blk = (DataBlkInt) src.getInternCompData(blk, c);
                        int[] data = blk.getDataInt();
                        for (int y = 0; y < th; y++) {
                            for (int x = 0; x < tw; x++) {
                                // Undoes the fixed point and level shift, then clamps and scales
                                // to 8 bits. For a 12-bit sample 500 with fixed 0: 500 + 2048 =
                                // 2548, which stays within 4095, and 2548 >> 4 = 159.
                                int v = (data[blk.offset + y * blk.scanw + x] >> fixed) + (1 << (bits - 1));
                                v = Math.max(0, Math.min((1 << bits) - 1, v));
                                v = bits > 8 ? v >> (bits - 8) : v << (8 - bits);
                                int index = (y0 + y) * width + x0 + x;
                                // One component is copied into red, green and blue; otherwise
                                // component 0 goes to bits 16–23, 1 to 8–15 and 2 to 0–7.
                                if (comps == 1) {
                                    colorData[index] = 0xFF000000 | v << 16 | v << 8 | v;
                                } else {
                                    colorData[index] |= v << (8 * (2 - c));
                                }
                            }
                        }
                    }
                }
            }
            // The pixels are rows with stride equal to width.
            return Bitmap.createBitmap(colorData, 0, width, width, height, Bitmap.Config.ARGB_8888);
        } catch (IOException e) {
            // IOException passes through unchanged; any other exception from the decoder chain is
            // wrapped in one.
            throw e;
        } catch (Exception e) {
            throw new IOException("JPEG 2000 decoding failed: " + e.getMessage(), e);
        }
    }

    /**
     * Expects one grey byte per pixel, row-major with stride w, so getPixels must hold at least
     * w*h bytes.
     */
    private static Bitmap toAndroidBitmap(org.jnbis.Bitmap decoder) {

        byte[] wsqRawInfo = decoder.getPixels();
        final int w = decoder.getWidth();
        final int h = decoder.getHeight();

        int[] intColor;
        intColor = new int[wsqRawInfo.length];

        // Expand each grey level into an opaque ARGB pixel
        for (int i = 0; i < wsqRawInfo.length; ++i) {
            int color = 255;
            // Masking with 255 stops a negative byte from sign-extending over the alpha bits; grey
            // 0x80 becomes 0xFF808080.
            color = color << 8 | (wsqRawInfo[i] & 255);
            color = color << 8 | (wsqRawInfo[i] & 255);
            color = color << 8 | (wsqRawInfo[i] & 255);
            intColor[i] = color;
        }

        return Bitmap.createBitmap(intColor, 0, w, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Decodes only the first expectedLength bytes, always with BitmapFactory; mimeType is only
     * logged. A length outside 0..array length throws, and undecodable data returns null.
     */
    public static Bitmap read(byte[] wrappedInputStream, int expectedLength, String mimeType) throws IOException {
        Logger.INSTANCE.error("NFCUtils", "Format ====>>> " + mimeType);
        Bitmap image = null;

        if (expectedLength < 0 || expectedLength > wrappedInputStream.length) {
            throw new IOException("Invalid image length: " + expectedLength);
        }

        Logger.INSTANCE.info("NfcUtils", "Start Decode");
        image = BitmapFactory.decodeByteArray(wrappedInputStream,0,expectedLength);
        Logger.INSTANCE.info("NfcUtils", "Decoded");
        Logger.INSTANCE.info("NfcUtils", (image == null) ? "null" : "not null");

        return image;
    }

}
