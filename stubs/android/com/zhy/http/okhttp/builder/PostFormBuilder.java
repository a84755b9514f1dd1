// Stand-in for okhttputils' PostFormBuilder: a form body, or multipart when files are added.
package com.zhy.http.okhttp.builder;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final List<Object[]> files = new ArrayList<>();

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new Object[]{name, filename, file});
        return this;
    }

    @Override
    protected Request.Builder request() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder f = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) f.add(e.getKey(), e.getValue());
            body = f.build();
        } else {
            MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) m.addFormDataPart(e.getKey(), e.getValue());
            for (Object[] f : files) {
                String type = URLConnection.getFileNameMap().getContentTypeFor((String) f[1]);
                MediaType mt = MediaType.parse(type == null ? "application/octet-stream" : type);
                m.addFormDataPart((String) f[0], (String) f[1], RequestBody.create(mt, (File) f[2]));
            }
            body = m.build();
        }
        return new Request.Builder().post(body);
    }
}
