/*
 * Shows one article passed in by ReadActivity. The article's title goes in the toolbar. The
 * content area gets a rounded cover image followed by one text view for each content entry. It
 * builds these views in code and adds them in order to a vertical container. All of them share the
 * same margins from getLayoutParams.
 */
package com.ixvibex.language.ui.mime.read;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.hxql.dkydk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvibex.language.databinding.ActivityReadDetailsBinding;
import com.ixvibex.language.entitys.ArticleBean;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class ReadDetailsActivity extends BaseActivity<ActivityReadDetailsBinding, BasePresenter> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    /**
     * Overload that takes an int, for example a drawable resource id; it is otherwise the same as
     * the String version.
     */
    public ImageView createImageView(int imgUrl) {
        RoundedImageView imageView = new RoundedImageView(mContext);
        Glide.with(mContext).asBitmap().load(imgUrl).into(imageView);
        imageView.setLayoutParams(getLayoutParams());
        imageView.setAdjustViewBounds(true);
        imageView.setCornerRadius(SizeUtils.dp2px(16));
        return imageView;
    }

    /**
     * Builds an image view that Glide loads as a bitmap from a URL or path, with 16dp rounded
     * corners and bounds adjusted to the image's aspect ratio.
     */
    public ImageView createImageView(String imgUrl) {
        RoundedImageView imageView = new RoundedImageView(mContext);
        Glide.with(mContext).asBitmap().load(imgUrl).into(imageView);
        imageView.setLayoutParams(getLayoutParams());
        imageView.setAdjustViewBounds(true);
        imageView.setCornerRadius(SizeUtils.dp2px(16));

        return imageView;
    }

    /**
     * Builds one paragraph with dark grey text and 5dp of extra line spacing.
     */
    private TextView createTextView(String content) {
        TextView textView = new TextView(mContext);
        textView.setText(content);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setLineSpacing(SizeUtils.dp2px(5), 1);
        textView.setLayoutParams(getLayoutParams());
        return textView;
    }

    /**
     * Returns a new params object on each call, because a LayoutParams instance is set on a single
     * child view; it is full width with wrap-content height, 18dp side margins and 16dp top and
     * bottom margins.
     */
    private LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(SizeUtils.dp2px(18), SizeUtils.dp2px(16), SizeUtils.dp2px(18), SizeUtils.dp2px(16));
        return layoutParams;
    }

    @Override
    public void initView() {
        // Requires the "data" extra set by ReadActivity; the cast assumes an ArticleBean was
        // stored there.
        ArticleBean data = (ArticleBean) getIntent().getSerializableExtra("data");
        binding.include2.toolbarTitle.setText(data.getTitle());
        binding.llContent.addView(createImageView(data.getImgUrl()));
        // Content entries are added after the image, in list order, so the layout follows the
        // order of the content list.
        for (ArticleBean.ContentDTO datum : data.getContent()) {
            binding.llContent.addView(createTextView(datum.getCt()));
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局ID
        setDataBindingLayout(R.layout.activity_read_details);
    }
}
