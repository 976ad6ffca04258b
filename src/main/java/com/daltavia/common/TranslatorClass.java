/*
 * Translates app text on the device with ML Kit and hands the result to a caller-supplied callback
 * or writes it straight into a TextView. Each public entry method reads language codes from the
 * app's private SharedPreferences and asks ML Kit which translation models are already downloaded.
 * It then either translates at once or downloads a model first. Every path ends in translate,
 * which takes a Translator from a small LRU cache keyed by options. The three methods that take an
 * explicit language store it as destlang only after a translation succeeds; methodTranslate and
 * adaptermethodTranslate later reuse that stored value and do nothing while it is empty. All work
 * is asynchronous, so results arrive later through Task listeners rather than as return values.
 */
package com.daltavia.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.LruCache;
import android.widget.TextView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.daltavia.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * TranslatorClass - to translate the app content to uiLanguage selected based on
 * GoogleMLKit Translator.
 */
public class TranslatorClass {
    /**
     * Only settingstranslate and defaulttranslate assign this, and only they use it, to show and
     * hide the gif dialog around a model download.
     */
    AllFunction allFunction;
    /**
     * Receives results from settingstranslate, signintranslate, defaulttranslate and
     * methodTranslate. It stays null when the no-argument constructor is used, so those four need
     * the constructor that takes a callback.
     */
    TranslatorCallBack mtranslatorCallBack;
    /**
     * Static, so every instance shares one reference. Each entry method reassigns it from the
     * given context before use, and the asynchronous listeners read it later to write destlang or
     * chatsourcelang.
     */
    public static SharedPreferences preferences;
    ProgressDialog progressDialog;

    /**
     * Holds at most three Translator clients, one per distinct TranslatorOptions; sizeOf is not
     * overridden, so each entry counts as one. Example: after EN→DE, EN→FR and EN→ES have been
     * requested, asking for EN→IT evicts the least recently used EN→DE client.
     */
    final LruCache<TranslatorOptions, Translator> translators = new LruCache<TranslatorOptions, Translator>(3) { // maxSize 3
        // LruCache calls this on a miss inside get, so translate never has to check for absence;
        // the new client is stored under the options key and returned.
        @Override public Translator create(TranslatorOptions options) {
            return Translation.getClient(options);
        }

        // Runs whenever an entry leaves the cache, whether by eviction, removal or replacement.
        // Closing the old client here releases its resources at the moment it stops being
        // reachable through the map.
        @Override
        public void entryRemoved(
                boolean evicted,
                TranslatorOptions key,
                Translator oldValue,
                Translator newValue) {
            oldValue.close();
        }
    };
    /**
     * Leaves the callback null, which suits only adaptermethodTranslate, chattranslate and direct
     * calls to translate, because none of them touch mtranslatorCallBack.
     */
    public TranslatorClass( ) {
    }

    /**
     * Stores the listener that the callback-based methods notify with the translated text, or with
     * the error followed by the original text.
     */
    public TranslatorClass( TranslatorCallBack translatorCallBack) {
        mtranslatorCallBack = translatorCallBack;
    }

    /**
     * Translates updateDoc from the stored source language into lang and reports to the callback.
     * The branch depends on whether the model for the previously stored destlang is on the device,
     * not on lang itself. When that model is missing, the model for lang is downloaded over Wi-Fi
     * only, with the gif dialog shown meanwhile. In the other branch translate still runs
     * downloadModelIfNeeded, so a missing lang model is fetched there without the dialog.
     */
    public void settingstranslate(Activity activity, TextView textview,String placeholdertext, String updateDoc, String lang) {
        // Create Preference to store language
        preferences = activity.getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        // sl is the source code passed to translate in both branches; dl serves only as the test
        // for which branch to take.
        String sl = preferences.getString("sourcelang", "");
        String dl = preferences.getString("destlang", "");

        allFunction = new AllFunction();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle(activity.getResources().getString(R.string.downloading));
        progressDialog.setMessage(activity.getResources().getString(R.string.pleasewait));
        progressDialog.setCancelable(false);


        RemoteModelManager modelManager = RemoteModelManager.getInstance();
        TranslatorOptions translatorOptions = new TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.GERMAN)
                .build();
        Translator translator = Translation.getClient(translatorOptions);
        translator.close();

        // The list of models already on the device arrives later in the listener below, after this
        // method has returned.
        Task task = modelManager.getDownloadedModels(TranslateRemoteModel.class);
        // Raw listener type is used; ML Kit delivers a Set of TranslateRemoteModel, which the
        // typed onSuccess below receives.
        OnSuccessListener downloadedModelsListener = new OnSuccessListener<Set<TranslateRemoteModel>>() {
            @Override
            public void onSuccess(Set<TranslateRemoteModel> remoteModels) {
                // Collects the language code of each downloaded model so that dl can be matched
                // with contains. Example: models en and de give [en, de], and a stored dl of de
                // takes the immediate branch.
                List<String> modelCodes = new ArrayList<>(remoteModels.size());
                for (TranslateRemoteModel model : remoteModels) {
                    modelCodes.add(model.getLanguage());
                }
                if(modelCodes.contains(dl)){
                    // Model found, so translation starts straight away with no dialog.
                    translate(sl, lang, updateDoc).addOnSuccessListener(new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object o) {
                            // destlang is saved only after a translation succeeds, so a failed
                            // switch leaves the earlier language in place for methodTranslate and
                            // adaptermethodTranslate.
                            SharedPreferences.Editor prefedit = preferences.edit();
                            prefedit.putString("destlang", lang.trim());
                            prefedit.apply();
                            mtranslatorCallBack.notifyTranslateSuccess(o.toString(), textview,placeholdertext);
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // On failure the error is reported first, and then the untranslated
                            // updateDoc is delivered through the success callback so the caller
                            // still fills its view with the original text.
                            e.printStackTrace();
                            mtranslatorCallBack.notifyTranslateError("Failed",e);
                            mtranslatorCallBack.notifyTranslateSuccess(updateDoc, textview,placeholdertext);
                        }
                    });
                }else{
                    // Log.d under TestTag marks the download path.
                    Log.d("TestTag", "no lang available");
                    // requireWifi makes the download wait until the device is on Wi-Fi;
                    // signintranslate, defaulttranslate and chattranslate set no conditions.
                    DownloadConditions conditions = new DownloadConditions.Builder()
                            .requireWifi()
                            .build();

                    // The model is built from lang, the requested target, not from the stored dl
                    // whose absence chose this branch.
                    TranslateRemoteModel model =
                            new TranslateRemoteModel.Builder(lang).build();
                    // Shown before the download starts. The download-failure, translation-success
                    // and translation-failure listeners each hide it again.
                    allFunction.showGifDialog(activity);
                    modelManager.download(model, conditions)
                            .addOnSuccessListener(new OnSuccessListener() {
                                @Override
                                public void onSuccess(Object o) {
                                    // Re-queries the downloaded models after the download. The
                                    // returned set is not inspected; the lookup only places the
                                    // translate call after it succeeds.
                                    Task task2 = modelManager.getDownloadedModels(TranslateRemoteModel.class);
                                    OnSuccessListener downloadedModelsListener2 = new OnSuccessListener<Set<TranslateRemoteModel>>() {
                                        @Override
                                        public void onSuccess(Set<TranslateRemoteModel> remoteModels) {
                                            // translate still calls downloadModelIfNeeded, so a
                                            // missing model for sl is fetched here too.
                                            translate(sl,lang,updateDoc).addOnSuccessListener(new OnSuccessListener() {
                                                @Override
                                                public void onSuccess(Object object2) {
                                                    // The dialog is hidden before the preference is
                                                    // saved and the callback runs; defaulttranslate
                                                    // saves first and hides after, with the same end
                                                    // result.
                                                    allFunction.hideGifDialog();
                                                    SharedPreferences.Editor prefedit = preferences.edit();
                                                    prefedit.putString("destlang", lang.trim());
                                                    prefedit.apply();
                                                    mtranslatorCallBack.notifyTranslateSuccess(object2.toString(), textview,placeholdertext);
                                                    // Logs the result as JSON through Gson under
                                                    // TestTag.
                                                    Log.d("TestTag", "object2 : " + new Gson().toJson(object2));
                                                }
                                            }).addOnFailureListener(new OnFailureListener() {
                                                @Override
                                                public void onFailure(Exception e) {
                                                    e.printStackTrace();
                                                    allFunction.hideGifDialog();
                                                    mtranslatorCallBack.notifyTranslateError("Failed",e);
                                                    mtranslatorCallBack.notifyTranslateSuccess(updateDoc, textview,placeholdertext);
                                                }
                                            });
                                        }
                                    };
                                    // Without this listener nothing would follow the download,
                                    // because the translate call lives inside it.
                                    task2.addOnSuccessListener(downloadedModelsListener2);

                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                // A failed download hides the dialog but sends nothing to the
                                // callback, so the caller's view keeps whatever it showed.
                                @Override
                                public void onFailure(Exception e) {
                                    e.printStackTrace();
                                    allFunction.hideGifDialog();
                                }
                            });
                }
            }
        };
        // The failure listener for the model lookup is empty, so if ML Kit cannot list the models
        // the method ends with no callback and no log.
        task.addOnSuccessListener(downloadedModelsListener).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Same flow as settingstranslate, except that the download has no Wi-Fi requirement, no gif
     * dialog is shown, and allFunction and progressDialog are left untouched.
     */
    public void signintranslate(Activity activity, TextView textview, String placeholdertext, String updateDoc, String lang) {

        // Create Preference to store language
        preferences = activity.getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        String sl = preferences.getString("sourcelang", "");
        String dl = preferences.getString("destlang", "");

        RemoteModelManager modelManager = RemoteModelManager.getInstance();
        TranslatorOptions translatorOptions = new TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.GERMAN)
                .build();
        Translator translator = Translation.getClient(translatorOptions);
        translator.close();

        // Model list lookup; the answer decides between translating now and downloading first.
        Task task = modelManager.getDownloadedModels(TranslateRemoteModel.class);
        OnSuccessListener downloadedModelsListener = new OnSuccessListener<Set<TranslateRemoteModel>>() {
            @Override
            public void onSuccess(Set<TranslateRemoteModel> remoteModels) {
                List<String> modelCodes = new ArrayList<>(remoteModels.size());
                for (TranslateRemoteModel model : remoteModels) {
                    modelCodes.add(model.getLanguage());
                }
                // As in settingstranslate, the stored destlang decides the branch while lang is
                // the target actually used.
                if(modelCodes.contains(dl)){
                    translate(sl, lang, updateDoc).addOnSuccessListener(new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object o) {
                            // Saving lang here makes it the destlang that methodTranslate reads on
                            // later screens.
                            SharedPreferences.Editor prefedit = preferences.edit();
                            prefedit.putString("destlang", lang.trim());
                            prefedit.apply();
                            mtranslatorCallBack.notifyTranslateSuccess(o.toString(), textview,placeholdertext);
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            e.printStackTrace();
                            // The error goes to the callback, then the original updateDoc is
                            // passed as the success text so the view is not left empty.
                            mtranslatorCallBack.notifyTranslateError("Failed",e);
                            mtranslatorCallBack.notifyTranslateSuccess(updateDoc, textview,placeholdertext);
                        }
                    });
                }else{
                    Log.d("TestTag", "no lang available");
                    // No conditions are set, so the download may proceed on any network.
                    DownloadConditions conditions = new DownloadConditions.Builder()
                            .build();

                    // Built from lang, the language the caller asked for.
                    TranslateRemoteModel model =
                            new TranslateRemoteModel.Builder(lang).build();

                    modelManager.download(model, conditions)
                            .addOnSuccessListener(new OnSuccessListener() {
                                @Override
                                public void onSuccess(Object o) {
                                    // Runs only after the download succeeds; its result set is not
                                    // used beyond ordering the translate call.
                                    Task task2 = modelManager.getDownloadedModels(TranslateRemoteModel.class);
                                    OnSuccessListener downloadedModelsListener2 = new OnSuccessListener<Set<TranslateRemoteModel>>() {
                                        @Override
                                        public void onSuccess(Set<TranslateRemoteModel> remoteModels) {
                                            translate(sl,lang,updateDoc).addOnSuccessListener(new OnSuccessListener() {
                                                @Override
                                                public void onSuccess(Object object2) {
                                                    SharedPreferences.Editor prefedit = preferences.edit();
                                                    prefedit.putString("destlang", lang.trim());
                                                    prefedit.apply();
                                                    mtranslatorCallBack.notifyTranslateSuccess(object2.toString(), textview,placeholdertext);
                                                    // Logs the result as JSON through Gson under
                                                    // TestTag.
                                                    Log.d("TestTag", "object2 : " + new Gson().toJson(object2));
                                                }
                                            }).addOnFailureListener(new OnFailureListener() {
                                                @Override
                                                public void onFailure(Exception e) {
                                                    e.printStackTrace();
                                                    mtranslatorCallBack.notifyTranslateError("Failed",e);
                                                    mtranslatorCallBack.notifyTranslateSuccess(updateDoc, textview,placeholdertext);
                                                }
                                            });
                                        }
                                    };
                                    task2.addOnSuccessListener(downloadedModelsListener2);

                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    // A failed download is only printed; the callback is not told
                                    // and no preference changes.
                                    e.printStackTrace();
                                }
                            });
                }
            }
        };
        // A failed lookup has an empty listener, so this method ends silently in that case.
        task.addOnSuccessListener(downloadedModelsListener).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Same flow as signintranslate, with no Wi-Fi requirement, but it shows the gif dialog around
     * the download the way settingstranslate does.
     */
    public void defaulttranslate(Activity activity, TextView textview,String placeholdertext, String updateDoc, String lang) {

        // Create Preference to store language
        preferences = activity.getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        String sl = preferences.getString("sourcelang", "");
        String dl = preferences.getString("destlang", "");

        RemoteModelManager modelManager = RemoteModelManager.getInstance();
        // Assigned here because the download branch below shows and hides the gif dialog through
        // it.
        allFunction = new AllFunction();
        TranslatorOptions translatorOptions = new TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.GERMAN)
                .build();
        Translator translator = Translation.getClient(translatorOptions);
        translator.close();

        Task task = modelManager.getDownloadedModels(TranslateRemoteModel.class);
        OnSuccessListener downloadedModelsListener = new OnSuccessListener<Set<TranslateRemoteModel>>() {
            @Override
            public void onSuccess(Set<TranslateRemoteModel> remoteModels) {
                List<String> modelCodes = new ArrayList<>(remoteModels.size());
                for (TranslateRemoteModel model : remoteModels) {
                    modelCodes.add(model.getLanguage());
                }
                // The stored destlang, not lang, decides whether a download is started first.
                if(modelCodes.contains(dl)){
                    translate(sl, lang, updateDoc).addOnSuccessListener(new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object o) {
                            SharedPreferences.Editor prefedit = preferences.edit();
                            prefedit.putString("destlang", lang.trim());
                            prefedit.apply();
                            mtranslatorCallBack.notifyTranslateSuccess(o.toString(), textview,placeholdertext);
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            e.printStackTrace();
                            // The error is reported, then the untranslated updateDoc is delivered
                            // so the caller still shows text.
                            mtranslatorCallBack.notifyTranslateError("Failed",e);
                            mtranslatorCallBack.notifyTranslateSuccess(updateDoc, textview,placeholdertext);
                        }
                    });
                }else{
                    Log.d("TestTag", "no lang available");
                    // Default conditions, so unlike settingstranslate the download does not wait
                    // for Wi-Fi.
                    DownloadConditions conditions = new DownloadConditions.Builder()
                            .build();

                    TranslateRemoteModel model =
                            new TranslateRemoteModel.Builder(lang).build();
                    // Shown before the download begins and hidden by the listeners below on
                    // download failure and on translation success or failure.
                    allFunction.showGifDialog(activity);
                    modelManager.download(model, conditions)
                            .addOnSuccessListener(new OnSuccessListener() {
                                @Override
                                public void onSuccess(Object o) {
                                    Task task2 = modelManager.getDownloadedModels(TranslateRemoteModel.class);
                                    OnSuccessListener downloadedModelsListener2 = new OnSuccessListener<Set<TranslateRemoteModel>>() {
                                        @Override
                                        public void onSuccess(Set<TranslateRemoteModel> remoteModels) {
                                            translate(sl,lang,updateDoc).addOnSuccessListener(new OnSuccessListener() {
                                                @Override
                                                public void onSuccess(Object object2) {
                                                    // destlang is written before the dialog is hidden;
                                                    // only a successful translation reaches this point.
                                                    SharedPreferences.Editor prefedit = preferences.edit();
                                                    prefedit.putString("destlang", lang.trim());
                                                    prefedit.apply();
                                                    allFunction.hideGifDialog();
                                                    mtranslatorCallBack.notifyTranslateSuccess(object2.toString(), textview,placeholdertext);
                                                    Log.d("TestTag", "object2 : " + new Gson().toJson(object2));
                                                }
                                            }).addOnFailureListener(new OnFailureListener() {
                                                @Override
                                                public void onFailure(Exception e) {
                                                    e.printStackTrace();
                                                    allFunction.hideGifDialog();
                                                    mtranslatorCallBack.notifyTranslateError("Failed",e);
                                                    mtranslatorCallBack.notifyTranslateSuccess(updateDoc, textview,placeholdertext);
                                                }
                                            });
                                        }
                                    };
                                    // Attaches the listener that starts translation once the model
                                    // list has been read again.
                                    task2.addOnSuccessListener(downloadedModelsListener2);

                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    e.printStackTrace();
                                    // A download failure only hides the dialog and prints the
                                    // trace; the callback receives nothing.
                                    allFunction.hideGifDialog();
                                }
                            });
                }
            }
        };
        // Empty failure listener: if the model list cannot be read, no callback follows.
        task.addOnSuccessListener(downloadedModelsListener).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Re-translates updateDoc into the already stored destlang, for text that should follow a
     * language choice made earlier. It never downloads from here. When the destlang model is
     * missing, the listener does nothing; when destlang is empty, the whole method does nothing,
     * so the callback is not invoked and the caller keeps its text.
     */
    public void methodTranslate(Activity activity, TextView textView,String placeholdertext ,String updateDoc) {
        // Create preference to store language
        preferences = activity.getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        String sl = preferences.getString("sourcelang", "");
        String dl = preferences.getString("destlang", "");
        // An empty destlang means no target has been stored yet, so the method returns without
        // touching the callback.
        if (!dl.equals("")) {

            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle(activity.getResources().getString(R.string.downloading));
            progressDialog.setMessage(activity.getResources().getString(R.string.pleasewait));
            progressDialog.setCancelable(false);


            RemoteModelManager modelManager = RemoteModelManager.getInstance();
            TranslatorOptions translatorOptions = new TranslatorOptions.Builder()
                    .setSourceLanguage(TranslateLanguage.ENGLISH)
                    .setTargetLanguage(TranslateLanguage.GERMAN)
                    .build();
            Translator translator = Translation.getClient(translatorOptions);
            translator.close();

            // Lookup whose listener translates only if the destlang model is already present.
            Task task = modelManager.getDownloadedModels(TranslateRemoteModel.class);
            OnSuccessListener downloadedModelsListener = new OnSuccessListener<Set<TranslateRemoteModel>>() {
                @Override
                public void onSuccess(Set<TranslateRemoteModel> remoteModels) {
                    List<String> modelCodes = new ArrayList<>(remoteModels.size());
                    for (TranslateRemoteModel model : remoteModels) {
                        modelCodes.add(model.getLanguage());
                    }
                    // Only when the destlang model is on the device; with no else branch, a
                    // missing model produces no callback at all.
                    if(modelCodes.contains(dl)){
                        // dl is both the branch test and the target here, so the check and the
                        // translation agree.
                        translate(sl, dl, updateDoc).addOnSuccessListener(new OnSuccessListener() {
                            @Override
                            public void onSuccess(Object o) {
                                // No preference write here, because the target is the stored value
                                // itself.
                                mtranslatorCallBack.notifyTranslateSuccess(o.toString(), textView,placeholdertext);
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                e.printStackTrace();
                                // Same fallback as the other callback methods: error first, then
                                // the original text as the success value.
                                mtranslatorCallBack.notifyTranslateError("Failed",e);
                                mtranslatorCallBack.notifyTranslateSuccess(updateDoc, textView,placeholdertext);
                            }
                        });
                    }
                }
            };
            // A failed lookup is ignored, leaving the view as it was.
            task.addOnSuccessListener(downloadedModelsListener).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                }
            });
        }
    }

    /**
     * Like methodTranslate, but it writes the result straight into text_request instead of using
     * the callback, so it works with the no-argument constructor; placeholder is not used. On
     * failure the view keeps its current text and the exception is only printed.
     */
    public void adaptermethodTranslate(Activity activity, TextView text_request, String placeholder, String addpartner) {

        // Create Preference to store language
        preferences = activity.getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        String sl = preferences.getString("sourcelang", "");
        String dl = preferences.getString("destlang", "");
        // An empty destlang means nothing has been chosen, so the view is left untouched.
        if (!dl.equals("")) {

            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle(activity.getResources().getString(R.string.downloading));
            progressDialog.setMessage(activity.getResources().getString(R.string.pleasewait));
            progressDialog.setCancelable(false);

            RemoteModelManager modelManager = RemoteModelManager.getInstance();
            TranslatorOptions translatorOptions = new TranslatorOptions.Builder()
                    .setSourceLanguage(TranslateLanguage.ENGLISH)
                    .setTargetLanguage(TranslateLanguage.GERMAN)
                    .build();
            Translator translator = Translation.getClient(translatorOptions);
            translator.close();

            // Reads the downloaded models so that only an already present destlang model leads to
            // translation.
            Task task = modelManager.getDownloadedModels(TranslateRemoteModel.class);
            OnSuccessListener downloadedModelsListener = new OnSuccessListener<Set<TranslateRemoteModel>>() {
                @Override
                public void onSuccess(Set<TranslateRemoteModel> remoteModels) {
                    List<String> modelCodes = new ArrayList<>(remoteModels.size());
                    for (TranslateRemoteModel model : remoteModels) {
                        modelCodes.add(model.getLanguage());
                    }
                    // No download branch: a missing destlang model leaves text_request unchanged.
                    if(modelCodes.contains(dl)){
                        translate(sl, dl, addpartner).addOnSuccessListener(new OnSuccessListener() {
                            @Override
                            public void onSuccess(Object o) {
                                // Task listeners added without an executor run on the main thread,
                                // so setting the view's text here is allowed.
                                text_request.setText(o.toString());
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                // Failure only prints the trace; text_request keeps its old text.
                                e.printStackTrace();
                            }
                        });
                    }
                }
            };
            task.addOnSuccessListener(downloadedModelsListener).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                }
            });
        }
    }

    /**
     * Translates a chat message from the stored chatsourcelang into destlang and writes it into
     * lastmessage when that view is non-null. Unlike the other entry methods, it tests for and
     * downloads the source model rather than the destination. It accepts any Context, not only an
     * Activity.
     */
    public void chattranslate(Context activity, TextView lastmessage, String placeholder, String last_msg) {

        // Create Preference to store language
        preferences = activity.getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        // chatsourcelang is a separate key from sourcelang, so the chat source language is stored
        // apart from the one used for app text.
        String sl = preferences.getString("chatsourcelang", "");
        String dl = preferences.getString("destlang", "");
        RemoteModelManager modelManager = RemoteModelManager.getInstance();
        // An empty destlang means no target has been chosen, and nothing happens.
        if (!dl.equals("")) {

            TranslatorOptions translatorOptions = new TranslatorOptions.Builder()
                    .setSourceLanguage(TranslateLanguage.ENGLISH)
                    .setTargetLanguage(TranslateLanguage.GERMAN)
                    .build();
            Translator translator = Translation.getClient(translatorOptions);
            translator.close();

            // Lookup of downloaded models; here the source model is what gets checked.
            Task task = modelManager.getDownloadedModels(TranslateRemoteModel.class);
            OnSuccessListener downloadedModelsListener = new OnSuccessListener<Set<TranslateRemoteModel>>() {
                @Override
                public void onSuccess(Set<TranslateRemoteModel> remoteModels) {
                    List<String> modelCodes = new ArrayList<>(remoteModels.size());
                    for (TranslateRemoteModel model : remoteModels) {
                        modelCodes.add(model.getLanguage());
                    }
                    // Example: with chatsourcelang fr and only en and de on the device, the else
                    // branch downloads the fr model before translating.
                    if(modelCodes.contains(sl)){
                        translate(sl, dl, last_msg).addOnSuccessListener(new OnSuccessListener() {
                            @Override
                            public void onSuccess(Object o) {
                                // Writes back the same sl it read, trimmed, so a value stored with
                                // surrounding spaces is normalised after the first success.
                                SharedPreferences.Editor prefedit = preferences.edit();
                                prefedit.putString("chatsourcelang", sl.trim());
                                prefedit.apply();
                                // The null check lets callers pass no view, in which case only the
                                // preference is updated.
                                if(lastmessage != null){
                                    lastmessage.setText(o.toString());
                                }

                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                // Failure is only printed; lastmessage keeps its text.
                                e.printStackTrace();
                            }
                        });
                    }else{
                        Log.d("TestTag", "no lang available");
                        // Default conditions, so the download is not restricted to Wi-Fi.
                        DownloadConditions conditions = new DownloadConditions.Builder()
                                .build();

                        // Built from sl, matching the source-language check above.
                        TranslateRemoteModel model =
                                new TranslateRemoteModel.Builder(sl).build();
                        modelManager.download(model, conditions)
                                .addOnSuccessListener(new OnSuccessListener() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        // Runs after a successful download; the returned set is
                                        // not read, it only orders the translate call.
                                        Task task2 = modelManager.getDownloadedModels(TranslateRemoteModel.class);
                                        OnSuccessListener downloadedModelsListener2 = new OnSuccessListener<Set<TranslateRemoteModel>>() {
                                            @Override
                                            public void onSuccess(Set<TranslateRemoteModel> remoteModels) {
                                                // translate still downloads the destlang model if
                                                // that one is missing too.
                                                translate(sl,dl,last_msg).addOnSuccessListener(new OnSuccessListener() {
                                                    @Override
                                                    public void onSuccess(Object object2) {
                                                        SharedPreferences.Editor prefedit = preferences.edit();
                                                        prefedit.putString("chatsourcelang", sl.trim());
                                                        prefedit.apply();
                                                        if(lastmessage != null) {
                                                            lastmessage.setText(object2.toString());
                                                        }
                                                        // Logs the result as JSON through Gson under
                                                        // TestTag.
                                                        Log.d("TestTag", "object2 : " + new Gson().toJson(object2));
                                                    }
                                                }).addOnFailureListener(new OnFailureListener() {
                                                    @Override
                                                    public void onFailure(Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                });
                                            }
                                        };
                                        task2.addOnSuccessListener(downloadedModelsListener2);

                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        // A failed download is only printed, so lastmessage stays
                                        // untranslated.
                                        e.printStackTrace();
                                    }
                                });
                    }
                }
            };
            // A failed model lookup is ignored silently.
            task.addOnSuccessListener(downloadedModelsListener).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                }
            });
        }
    }

    /**
     * Builds options from the two codes, makes sure both models are on the device, then
     * translates. The returned Task yields the translated string or fails with the download or
     * translation error, and every entry method goes through here.
     */
    public Task<String> translate(String sourcelang, String destlang, String inputText) {
        TranslatorOptions options =
                new TranslatorOptions.Builder()
                        .setSourceLanguage(sourcelang)
                        .setTargetLanguage(destlang)
                        .build();

        // get creates and caches a client on a miss, so the first call for a pair builds one and
        // later calls with equal options reuse it. downloadModelIfNeeded then fetches whichever of
        // the two models is absent.
        return translators
                .get(options)
                .downloadModelIfNeeded()
                .continueWithTask(
                        new Continuation<Void, Task<String>>() {
                            @Override
                            public Task<String> then(Task<Void> task) {
                                // continueWithTask runs whether the download succeeded or failed,
                                // so the outcome must be checked here before translating.
                                if (task.isSuccessful()) {
                                    // The client is fetched from the cache again rather than
                                    // captured earlier. If its entry was evicted and closed while
                                    // the download ran, get builds a fresh client instead of using
                                    // the closed one.
                                    return translators.get(options).translate(inputText);
                                } else {
                                    Exception e = task.getException();
                                    // getException returns null for a cancelled task, so a generic
                                    // exception is created to keep the returned Task failing with
                                    // a non-null cause.
                                    if (e == null) {
                                        e = new Exception("unknown error");
                                    }
                                    // Tasks.forException gives an already failed Task, so the
                                    // callers' failure listeners receive the download error.
                                    return Tasks.forException(e);
                                }
                            }
                        });
    }
}
