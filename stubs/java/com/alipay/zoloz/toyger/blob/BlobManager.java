// Stand-in for the Toyger face SDK's blob manager: packs the captured frames and the extra info
// into the blob a capture hands over, with a key derived from it (SHA-256 of the blob).
package com.alipay.zoloz.toyger.blob;

import com.alipay.zoloz.toyger.face.ToygerFaceInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

public class BlobManager {
    public boolean isMirror;
    private byte[] mKey;

    /** Mirror flag, frame count, each frame (width, height, length, bytes), then the extra info as UTF-8 "key=value" lines. */
    public byte[] generateBlob(List<ToygerFaceInfo> infos, Map<String, Object> extInfo) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeBoolean(isMirror);
            out.writeInt(infos.size());
            for (ToygerFaceInfo info : infos) {
                out.writeInt(info.frame.width);
                out.writeInt(info.frame.height);
                out.writeInt(info.frame.data.length);
                out.write(info.frame.data);
            }
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, Object> entry : extInfo.entrySet()) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
            }
            byte[] ext = sb.toString().getBytes(StandardCharsets.UTF_8);
            out.writeInt(ext.length);
            out.write(ext);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        byte[] blob = bytes.toByteArray();
        try {
            mKey = MessageDigest.getInstance("SHA-256").digest(blob);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return blob;
    }

    /** The key of the last blob generated. */
    public byte[] getKey() {
        return mKey;
    }

    /** The blob's text parts are UTF-8. */
    public boolean isUTF8() {
        return true;
    }
}
