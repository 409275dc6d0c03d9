/*
 * Walks the data groups of an already opened Passport in the background and forwards selected ones
 * to the UI thread through publishProgress. There, onProgressUpdate stores them in the shared
 * result map and pushes the whole map to the listener. The map is written from both threads and is
 * wrapped as a synchronized map. The background thread adds the first face image and the UI thread
 * adds DG1 and DG11. onPostExecute reports completion, or an OTHER error when an exception aborted
 * the walk; DG14 is only hashed and logged, never stored.
 */
package com.welnolin.android.smartsdk.task.chipextractdata;

import android.os.AsyncTask;

import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.NfcUtils;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jmrtd.Passport;
import org.jmrtd.lds.DG11File;
import org.jmrtd.lds.DG14File;
import org.jmrtd.lds.DG1File;
import org.jmrtd.lds.DG2File;
import org.jmrtd.lds.DataGroup;
import org.jmrtd.lds.FaceInfo;
import org.jmrtd.lds.LDS;
import org.jmrtd.lds.LDSFile;

public class AsyncPassportDecodification extends AsyncTask<Passport, LDSFile, Integer> {

    public static final String IMAGE = "IMAGE";
    public static final String DG1_FILE = "DG1_FILE";
    public static final String DG2_FILE = "DG2_FILE";
    public static final String DG11_FILE = "DG11_FILE";
    private IAsyncPassportDecodification listener;
    /**
     * Holds the DG1_FILE, DG11_FILE and IMAGE entries. The same map instance goes to every
     * progress callback, so listeners see it grow rather than receiving separate snapshots.
     */
    private Map<String, Object> result = Collections.synchronizedMap(new HashMap<String, Object>());
    private Passport passport;

    public enum ErrorDecode {
        CERTIFICATE,
        ALGORITHM,
        IO,
        OTHER
    }

    public AsyncPassportDecodification(IAsyncPassportDecodification listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Passport... nfcData) {
        try {
            passport = nfcData[0];

            LDS files = passport.getLDS();
            List<Short> dataGroupNumbers = files.getFileList();
            // Sorting the list in place orders processing by file identifier: 257, 258, 267, 270.
            // Progress callbacks therefore follow the order DG1, DG2, DG11, DG14.
            Collections.sort(dataGroupNumbers);

            for (short dgId : dataGroupNumbers) {
                switch (dgId) {
                    // Each case label is the file identifier that the code pairs with its data
                    // group getter. The two labels that share a break are skipped without logging.
                    case 257:
                        DG1File dg1File = files.getDG1File();
                        publishProgress(dg1File);
                        break;
                    case 258:
                        DG2File dg2File = files.getDG2File();
                        List<Object> allFaceImages = new ArrayList<>();
                        for (FaceInfo face : dg2File.getFaceInfos()) {
                            allFaceImages.addAll(face.getFaceImageInfos());
                        }
                        // Only the first image across all FaceInfo entries is kept. When there is
                        // no image, DG2 is not published, so the listener gets no DG2 progress
                        // call and IMAGE stays absent.
                        if (allFaceImages.size() > 0) {
                            Logger.INSTANCE.info("AsyncPassportDecod", "This passport has images attached");
                            // This put happens on the background thread before DG2 is published,
                            // so IMAGE is already in the map when the DG2 progress callback fires.
                            result.put(IMAGE, allFaceImages.get(0));
                            publishProgress(dg2File);
                        }
                        break;
                    case 267:
                        DG11File dg11File = files.getDG11File();
                        publishProgress(dg11File);
                        break;
                    case 270:
                        DG14File dg14File = files.getDG14File();
                        publishProgress(dg14File);
                        break;
                    case 285:
                    case 286:
                        break;
                    default:
                        Logger.INSTANCE.info("AsyncPassportDecod", "Ignored DataGroup found " + dgId);
                        break;
                }
            }

            // Zero only marks success; onPostExecute checks just for null.
            return 0;

        } catch (Exception e){
            e.printStackTrace();
            // Any exception, including one from getLDS or a group read, becomes null and is
            // reported as OTHER. Groups published before the failure may already have reached the
            // listener.
            return null;
        }
    }

    @Override
    protected void onPostExecute(Integer code) {
        if(code != null) {
            result.isEmpty();
            Logger.INSTANCE.info("AsyncPassportDecod", "datagroups decodified succesfully");
            listener.onPassportDecodeDone();
        } else {
            Logger.INSTANCE.error("AsyncPassportDecod", "Error while decodifying datagroups");
            listener.onPassportDecodeError(ErrorDecode.OTHER);
        }
    }

    @Override
    protected void onProgressUpdate(LDSFile... dataGroups) {
        // Only the first element is read; each publishProgress call here passes exactly one file.
        LDSFile dg = dataGroups[0];
        if (dg instanceof DataGroup) {
            //MRZ
            if(dg instanceof DG1File) {
                DG1File dg1 = (DG1File) dg;
                result.put(DG1_FILE, dg1);
                listener.onPassportDecodeProgress(result);
            }

            //DG14
            if(dg instanceof DG14File) {
                DG14File dg14 = (DG14File) dg;
                try {
                    // Logs the SHA-1 of the encoded DG14 as hex. A missing SHA-1 algorithm is
                    // reported as an ALGORITHM error, but the background walk goes on, so
                    // onPassportDecodeDone can still follow.
                    Logger.INSTANCE.debug("AsyncPassportDecod", NfcUtils.bytesToHex(NfcUtils.getSHA1Hash(dg14.getEncoded())));
                } catch(NoSuchAlgorithmException e){
                    listener.onPassportDecodeError(ErrorDecode.ALGORITHM);
                }
            }

            if(dg instanceof DG2File) {
                // The DG2 image was already stored by doInBackground, so this only pushes the
                // updated map.
                listener.onPassportDecodeProgress(result);
            }

            if(dg instanceof DG11File){
                DG11File dg11 = (DG11File) dg;
                result.put(DG11_FILE, dg11);
                listener.onPassportDecodeProgress(result);
            }
        }
    }
}
