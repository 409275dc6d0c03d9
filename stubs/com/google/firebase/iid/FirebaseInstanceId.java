/*
 * Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), whose tokens come from
 * Google's registration servers through Google Play services, which cannot be had here. Only the
 * members the app calls (PushTokenUpdater): getInstance() and getInstanceId(). The instance-id
 * task registers this install (its id is kept in preferences) with the push host of the app's
 * configuration (app_config_push_url, the API replacement on this machine) and completes with the
 * token that host issues, or fails with the host's error.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.jaldavex.androidsportmodule.R;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseInstanceId {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final FirebaseApp app;

    private FirebaseInstanceId(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(FirebaseApp.getInstance());
    }

    public Task<InstanceIdResult> getInstanceId() {
        Context context = app.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        TaskCompletionSource<InstanceIdResult> result = new TaskCompletionSource<>();
        try {
            String body = new JSONObject().put("id", id).put("appId", app.getOptions().getApplicationId())
                    .put("sender", app.getOptions().getGcmSenderId()).toString();
            Request request = new Request.Builder().url(context.getString(R.string.app_config_push_url) + "register")
                    .post(RequestBody.create(MediaType.get("application/json"), body)).build();
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    result.setException(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response answer = response) {
                        if (!answer.isSuccessful()) throw new IOException("Registration refused: " + answer.code());
                        String token = new JSONObject(answer.body().string()).getString("token");
                        result.setResult(() -> token);
                    } catch (IOException | JSONException e) {
                        result.setException(e);
                    }
                }
            });
        } catch (JSONException e) {
            result.setException(e);
        }
        return result.getTask();
    }
}
