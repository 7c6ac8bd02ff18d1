/*
 * Fetches the video list for VideoListActivity in two network steps. The first request sends a
 * data id and reads a result whose data field holds a URL. The second request loads that URL, and
 * its response is parsed into a list of VideoEntity. Only a non-empty list is passed to
 * VideoView.queryEnglish. fetchOssData and fetchUrl are public and take any callback, so other
 * data ids can reuse the same chain.
 */
package com.ixvibex.language.ui.mime.videolist;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.entitys.VtbBaseResult;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import java.util.List;

public class VideoPresenterImpl extends BaseCommonPresenter<VideoView> implements VideoPresenter {
    public VideoPresenterImpl(VideoView view) {
        super(view);
    }

    private void fetchEnglishVideos() {
        fetchOssData("RXGAJMRB1059912302570254336", new SimpleMyCallBack() {
            @Override
            public void onNext(Object response) {
                // Serialising and parsing again with Gson turns the generic response into a typed
                // list; a null or empty list means the view gets no call.
                List<VideoEntity> videoList = mGson.fromJson(mGson.toJson(response), new TypeToken<List<VideoEntity>>() {
                }.getType());
                if (videoList != null && videoList.size() > 0) {
                    view.queryEnglish(videoList);
                }
            }
        });
    }

    @Override
    public void loadData() {
        fetchEnglishVideos();
    }

    // Resolves the data id to a download URL, then loads that URL into the given callback
    public void fetchOssData(String dataId, SimpleMyCallBack simple) {
        String url = "https://resource.example/data/getOssUrlByDataId?dataId=" + dataId;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object response) {
                VtbBaseResult vtbBaseResult = mGson.fromJson(mGson.toJson(response), VtbBaseResult.class);
                // A code of 10000 is the only path to the second request, which uses the data
                // field's string form as the URL.
                if (vtbBaseResult.getCode() == 10000) {
                    fetchUrl(vtbBaseResult.getData().toString(), simple);
                } else {
                    // Any other code shows a toast with the server message or a fixed fallback
                    // text, and the caller's callback is never reached.
                    ToastUtils.showShort(StringUtils.isEmpty(vtbBaseResult.getMsg()) ? "数据请求失败,请重新打开app" : vtbBaseResult.getMsg());
                }
            }
        });
    }

    /**
     * Sends the raw response of the given URL straight to the supplied callback.
     */
    public void fetchUrl(String url, SimpleMyCallBack simple) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), simple);
    }
}
