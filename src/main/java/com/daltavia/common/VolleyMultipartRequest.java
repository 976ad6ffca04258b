/*
 * Builds a multipart/form-data POST body by hand. getBody() writes each text field and then each
 * file part, opening each one with the same boundary line, and ends with the boundary followed by
 * "--". getBodyContentType() announces that boundary so the server can split the parts. Subclasses
 * supply fields through getParams() and files through getByteData(). The response goes to the
 * listener given at construction without being decoded.
 */
package com.daltavia.common;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

/**
 * A Volley request that posts multipart/form-data: the text fields from getParams() and the file
 * parts from getByteData(). Callers override those two (and getHeaders()) in an anonymous
 * subclass. The raw NetworkResponse is handed to the listener.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    private final String twoHyphens = "--";
    private final String lineEnd = "\r\n";
    /**
     * Fixed per request from the creation time and used both in the Content-Type header and
     * between parts, so the two always agree.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();

    private final Response.Listener<NetworkResponse> mListener;

    public VolleyMultipartRequest(int method, String url,
                                  Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Example: one field name=Ana and one file a.png give --B, then its Content-Disposition
        // and text/plain lines, a blank line and Ana; then --B, the file's headers, a blank line
        // and the bytes; then --B--. Here B is the boundary and each line ends in CRLF.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);

        try {
            // text fields
            Map<String, String> params = getParams();
            // Fields go before files, and an empty or null map writes no part at all.
            if (params != null && params.size() > 0) {
                textParse(dos, params, getParamsEncoding());
            }

            // file parts
            Map<String, DataPart> data = getByteData();
            if (data != null && data.size() > 0) {
                dataParse(dos, data);
            }

            // closing boundary
            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

            return bos.toByteArray();
        } catch (IOException e) {
            VolleyLog.e("IOException writing multipart body: %s", e.getMessage());
        }
        // Reached only when writing fails, so the request then has a null body.
        return null;
    }

    /**
     * The file parts to send, keyed by form field name. None by default.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is not parsed here. The listener gets the raw bytes and headers, and the
            // parsed cache entry decides how Volley caches the response.
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new VolleyError(e));
        }
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        mListener.onResponse(response);
    }

    private void textParse(DataOutputStream dataOutputStream, Map<String, String> params, String encoding) throws IOException {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            buildTextPart(dataOutputStream, entry.getKey(), entry.getValue(), encoding);
        }
    }

    private void dataParse(DataOutputStream dataOutputStream, Map<String, DataPart> data) throws IOException {
        for (Map.Entry<String, DataPart> entry : data.entrySet()) {
            buildDataPart(dataOutputStream, entry.getValue(), entry.getKey());
        }
    }

    private void buildTextPart(DataOutputStream dataOutputStream, String parameterName, String parameterValue, String encoding) throws IOException {
        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + parameterName + "\"" + lineEnd);
        // The charset comes from getParamsEncoding(), the same encoding used for the value bytes
        // below.
        dataOutputStream.writeBytes("Content-Type: text/plain; charset=" + encoding + lineEnd);
        dataOutputStream.writeBytes(lineEnd);
        // writeBytes would drop the high byte of each char, so the value is encoded explicitly
        dataOutputStream.write((parameterValue == null ? "" : parameterValue).getBytes(encoding));
        // This CRLF ends the part's content, and the next boundary line or the closing one follows
        // directly.
        dataOutputStream.writeBytes(lineEnd);
    }

    private void buildDataPart(DataOutputStream dataOutputStream, DataPart dataFile, String inputName) throws IOException {
        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\""
                + inputName + "\"; filename=\"" + dataFile.getFileName() + "\"" + lineEnd);
        // The content type follows the file name's extension (e.g. ".png" -> image/png)
        String type = URLConnection.guessContentTypeFromName(dataFile.getFileName());
        // A name with no recognised extension falls back to the generic binary type.
        dataOutputStream.writeBytes("Content-Type: " + (type != null ? type : "application/octet-stream") + lineEnd);
        dataOutputStream.writeBytes(lineEnd);
        // The bytes are written as they are, with no transfer encoding.
        dataOutputStream.write(dataFile.getContent());
        dataOutputStream.writeBytes(lineEnd);
    }

    /**
     * One file part: its file name and bytes.
     */
    public class DataPart {
        private final String fileName;
        private final byte[] content;

        /**
         * DataPart is an inner, non-static class, so it can only be created through a request
         * instance, for example inside the anonymous subclass's getByteData().
         */
        public DataPart(String name, byte[] data) {
            fileName = name;
            content = data;
        }

        String getFileName() {
            return fileName;
        }

        byte[] getContent() {
            return content;
        }
    }
}
