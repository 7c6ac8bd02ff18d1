/*
 * Word-book tab: embeds one ListFragment, builds a button per book name from the books array, and
 * on a tap queries that book's words on the main thread and hands them to the list.
 */
package com.ixvibex.language.ui.mime.main.fra;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hxql.dkydk.R;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.databinding.FragmentTwoBinding;
import com.ixvibex.language.ui.mime.main.ListFragment;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class TwoMainFragment extends BaseFragment<FragmentTwoBinding, BasePresenter> {
    /**
     * Created along with the tab and reused, so every book tap updates the same child list.
     */
    private final ListFragment listFragment = new ListFragment();

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_two;
    }

    @Override
    public void initView() {
        getChildFragmentManager().beginTransaction().replace(R.id.container, listFragment).commit();
        for (String book : getResources().getStringArray(R.array.books)) {
            Button button = new Button(requireContext());
            button.setText(book);
            button.setOnClickListener(this);
            // Width 0 with weight 1 splits the row evenly; with three books, each button gets a
            // third of the width.
            binding.llBooks.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
        String book = ((TextView) v).getText().toString();
        // The button label is the query key, so it must equal WordEntity.bookName exactly; a book
        // with no rows gives an empty list.
        listFragment.setList(DatabaseManager.getInstance(requireContext()).getWordEntityDao().queryByBookName(book));
    }
}
