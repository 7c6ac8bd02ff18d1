/*
 * Loads home content and, until a stored flag is set, seeds the word database, all through chained
 * two-step requests. loadHomeData calls loadVideoIndex, which shows the loading dialog, fills
 * videoList and then calls loadVideoList. loadVideoList fills allVideos, hands the list to the
 * view and hides the dialog. While the "first" preference is unset, loadVideoList starts the
 * imports in this order: four, six, postgrad, IELTS. Each step inserts its book's rows and
 * triggers the next, and the IELTS step sets the flag. Every request goes through
 * fetchOssByDataId, which resolves a data id to a URL before fetching the payload.
 */
package com.ixvibex.language.ui.mime.main;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.entitys.VtbBaseResult;
import com.ixvibex.language.entitys.WordEntity;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import java.util.ArrayList;
import java.util.List;

public class MainPresenterImpl extends BaseCommonPresenter<MainView> implements MainPresenter {
    /**
     * Static, so shared across the process; each load replaces their entries.
     */
    public static List<VideoEntity> videoList = new ArrayList<>();
    /**
     * Filled by loadVideoList. It is emptied at the start of each response, so it always reflects
     * the latest load.
     */
    public static List<VideoEntity> allVideos = new ArrayList<>();

    public MainPresenterImpl(MainView view) {
        super(view);
    }

    private void loadVideoList(Context mContext) {
        fetchOssByDataId("OBKXJHJL1046418110485377024", new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                List<VideoEntity> list = mGson.fromJson(mGson.toJson(o), new TypeToken<List<VideoEntity>>() {
                }.getType());
                // Clearing before the size check means a null or empty response leaves allVideos
                // empty and skips both the view update and the word import.
                allVideos.clear();
                if (list != null && list.size() > 0) {
                    allVideos.addAll(list);
                    view.toSetData(list);
                    // getBoolean returns false when the key is absent. The flag is only written at
                    // the end of the IELTS step, so the import chain starts again on later loads
                    // until that step has completed.
                    if(!SPUtils.getInstance().getBoolean("first")) {
                        importEnglishFourWords(mContext);
                    }
                }
                // Reached for both empty and non-empty results, so the dialog opened in
                // loadVideoIndex always closes after a successful response.
                view.hideLoading();
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
                view.hideLoading();
            }
        });
    }

    private void loadVideoIndex(Context mContext) {
        // The dialog is opened only here. It is closed by loadVideoList, by the error handlers, or
        // by the failure branch in fetchOssByDataId.
        view.showLoadingDialog();
        fetchOssByDataId("JFYSKBXQ1059912353015148544", new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                List<VideoEntity> list = mGson.fromJson(mGson.toJson(o), new TypeToken<List<VideoEntity>>() {
                }.getType());
                videoList.clear();
                // An empty or missing index leaves videoList empty, but loadVideoList still runs
                // next, so the page list is fetched either way.
                if (list != null && list.size() > 0)
                    videoList.addAll(list);
                loadVideoList(mContext);
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
                view.hideLoading();
            }
        });
    }
    /**
     * Last step of the import chain. It tags rows with its own book name, and it alone sets the
     * "first" flag once rows are inserted.
     */
    private void importIeltsWords(Context mContext){
        fetchOssByDataId("FZHLOHSF1049782697125490688", new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                List<WordEntity> list = mGson.fromJson(mGson.toJson(o), new TypeToken<List<WordEntity>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    List<WordEntity> words = new ArrayList<>();
                    for (WordEntity entity : list) {
                        // Fresh rows copy only English, audio, paraphrase and soundmark from the
                        // payload. The book name is fixed per step and learned starts at 0, so any
                        // other payload fields are dropped.
                        WordEntity row = new WordEntity();
                        row.setEnglish(entity.getEnglish());
                        row.setAudio(entity.getAudio());
                        row.setBookName("雅思考试");
                        row.setLearned(0);
                        row.setParaphrase(entity.getParaphrase());
                        row.setSoundmark(entity.getSoundmark());
                        words.add(row);
                    }
                    DatabaseManager.getInstance(mContext).getWordEntityDao().insert(words);
                    SPUtils.getInstance().put("first", true);
                }

            }
        });
    }
    /**
     * First step of the import chain. The next book is requested only when this one returns a
     * non-empty list, so an empty response stops the chain and leaves the flag unset.
     */
    private void importEnglishFourWords(Context mContext) {
        fetchOssByDataId("NQSYONVG1049782602795593728", new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                List<WordEntity> list = mGson.fromJson(mGson.toJson(o), new TypeToken<List<WordEntity>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    List<WordEntity> words = new ArrayList<>();
                    for (WordEntity entity : list) {
                        WordEntity row = new WordEntity();
                        row.setEnglish(entity.getEnglish());
                        row.setAudio(entity.getAudio());
                        row.setBookName("英语四级");
                        row.setLearned(0);
                        row.setParaphrase(entity.getParaphrase());
                        row.setSoundmark(entity.getSoundmark());
                        words.add(row);
                    }
                    DatabaseManager.getInstance(mContext).getWordEntityDao().insert(words);
                    importEnglishSixWords(mContext);
                }

            }
        });
    }
    /**
     * Second step: it inserts its book and then starts the postgraduate import, again only for a
     * non-empty list.
     */
    private void importEnglishSixWords(Context mContext) {
        fetchOssByDataId("YIHOVTCM1049782621305057280", new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                List<WordEntity> list = mGson.fromJson(mGson.toJson(o), new TypeToken<List<WordEntity>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    List<WordEntity> words = new ArrayList<>();
                    for (WordEntity entity : list) {
                        WordEntity row = new WordEntity();
                        row.setEnglish(entity.getEnglish());
                        row.setAudio(entity.getAudio());
                        row.setBookName("英语六级");
                        row.setLearned(0);
                        row.setParaphrase(entity.getParaphrase());
                        row.setSoundmark(entity.getSoundmark());
                        words.add(row);
                    }
                    DatabaseManager.getInstance(mContext).getWordEntityDao().insert(words);
                    importPostgradWords(mContext);
                }

            }
        });
    }
    /**
     * Third step: it inserts its book and then starts the IELTS import, which closes the chain.
     */
    private void importPostgradWords(Context mContext) {
        fetchOssByDataId("SEQWHBBU1049782714032730112", new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                List<WordEntity> list = mGson.fromJson(mGson.toJson(o), new TypeToken<List<WordEntity>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    List<WordEntity> words = new ArrayList<>();
                    for (WordEntity entity : list) {
                        WordEntity row = new WordEntity();
                        row.setEnglish(entity.getEnglish());
                        row.setAudio(entity.getAudio());
                        row.setBookName("考研词汇");
                        row.setLearned(0);
                        row.setParaphrase(entity.getParaphrase());
                        row.setSoundmark(entity.getSoundmark());
                        words.add(row);
                    }
                    DatabaseManager.getInstance(mContext).getWordEntityDao().insert(words);
                    importIeltsWords(mContext);
                }

            }
        });
    }


    @Override
    public void loadHomeData(Context mContext) {
        loadVideoIndex(mContext);
    }

    public void requestPayload(String url, SimpleMyCallBack requestCall) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), requestCall);
    }

    /**
     * Resolves a data id to a payload URL and then requests that URL with the caller's callback.
     * If the lookup itself fails, or returns a non-success code, only the loading dialog is
     * hidden; linkCall is not called.
     */
    public void fetchOssByDataId(String id, SimpleMyCallBack linkCall) {
        String url = "https://resource.vendor.example/data/getOssUrlByDataId?dataId=" + id;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
                view.hideLoading();
            }

            @Override
            public void onNext(Object o) {
                VtbBaseResult vtb = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                // 10000 is the only success code. The data field's string form becomes the payload
                // URL, and errors on that second request go to linkCall.
                if (vtb.getCode() == 10000) {
                    requestPayload(vtb.getData().toString(), linkCall);
                } else {
                    view.hideLoading();
                    ToastUtils.showShort(StringUtils.isEmpty(vtb.getMsg()) ? "数据请求失败,请重新打开app" : vtb.getMsg());
                }
            }
        });
    }
}
