/*
 * Loads the listening list in two requests. fetchOssByDataId first sends a fixed data id to a
 * lookup endpoint. When that response carries code 10000, its data field is used as a second URL
 * and the caller's callback is handed to requestByUrl. fetchListenData turns that second response
 * into ListenBean items and passes a non-empty list to the view. Any other lookup code shows a
 * toast with the server message, or a fixed fallback text when the message is empty.
 */
package com.ixvibex.language.ui.mime.hear;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.entitys.ListenBean;
import com.ixvibex.language.entitys.VtbBaseResult;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import java.util.List;

public class ListenPresenter extends BaseCommonPresenter<ListenView> implements ListenPresenterContract {

    public ListenPresenter(ListenView view) {
        super(view);
    }

    private void fetchListenData() {
        fetchOssByDataId("EPIPDFCG1059198939875782656", new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                // The callback gets an untyped Object, so it is written back to JSON and parsed
                // with a TypeToken, which keeps the List<ListenBean> element type despite erasure.
                List<ListenBean> list = mGson.fromJson(mGson.toJson(o), new TypeToken<List<ListenBean>>() {
                }.getType());
                // A null or empty result never reaches the view, so whatever the view showed
                // before stays in place.
                if (list != null && list.size() > 0)
                    view.setListenData(list);
            }
        });
    }

    @Override
    public void loadListenData() {
        fetchListenData();
    }

    public void requestByUrl(String url, SimpleMyCallBack reqCall) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), reqCall);
    }

    public void fetchOssByDataId(String id, SimpleMyCallBack linkCall) {
        String url = "https://resource.vendor.example/data/getOssUrlByDataId?dataId=" + id;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                VtbBaseResult vtb = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                // 10000 is the only code treated as success here. For any other code the caller's
                // callback is never invoked, and the user only sees a toast.
                if (vtb.getCode() == 10000)
                    requestByUrl(vtb.getData().toString(), linkCall);
                else
                    ToastUtils.showShort(StringUtils.isEmpty(vtb.getMsg()) ? "数据请求失败,请重新打开app" : vtb.getMsg());
            }
        });
    }
}
