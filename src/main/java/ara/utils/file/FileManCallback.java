package ara.utils.file;

import android.content.Context;

import java.io.InputStream;
import java.io.Serializable;

/**
 * Both hooks do nothing by default, so a subclass overrides only the one it uses. Fields a
 * subclass adds should be serializable to keep the Serializable contract.
 */
public abstract class FileManCallback implements Serializable {
    public void onSuccess(Context context, String fileName, InputStream file){ };
    public void onGetFile(Context context, long filVCodeLng, String fileName){ };
    /**
     * Enumeration AppendixType
     */
    public enum AppendixType {
        /**
         * The codes are stored explicitly, so reordering constants does not change what getAction
         * returns, unlike ordinal().
         */
        None(0),
        /**
         * JPG file type(image)
         */
        JPG(1),
        /**
         * MPEG file type(video)
         */
        MPEG(2),
        /**
         * PDF file type
         */
        PDF(3),

        /**
         * ZIP file type
         */
        ZIP(4),

        /**
         * RAR file type
         */
        RAR(5),

        /**
         * TXT file type
         */
        TXT(6),

        /**
         * DOC file type
         */
        DOC(7),

        /**
         * Unknown file type
         */
        OTHER(8);

        private final Integer action;

        /**
         * @return numeric code of the file type
         */
        public Integer getAction() {
            return action;
        }

        AppendixType(Integer action) {
            this.action = action;
        }
    }

}
