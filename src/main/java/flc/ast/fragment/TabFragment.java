/*
 * Lists a fixed set of idioms as rows of word and explanation and starts IdiomDetailActivity for
 * the tapped idiom. The list travels in the fragment arguments under "data", so it survives the
 * fragment being recreated.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.idiom.lib.model.bean.Idiom;

import flc.ast.activity.IdiomDetailActivity;
import flc.ast.adapter.IdiomOneAdapter;

import java.util.ArrayList;
import java.util.List;

import lhyp.gwjs.wnugb.R;

/**
 * One idiom tab: the idioms listed by word and explanation; a row opens its detail.
 */
public class TabFragment extends Fragment {

    public static TabFragment newInstance(List<Idiom> idioms) {
        Bundle args = new Bundle();
        // Bundle needs a Serializable value and List is only an interface, so the idioms are
        // copied into an ArrayList; later changes to the caller's list do not reach this fragment.
        args.putSerializable("data", new ArrayList<>(idioms));
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root view must itself be the RecyclerView, or this cast throws
        // ClassCastException.
        RecyclerView rvIdiom = (RecyclerView) inflater.inflate(R.layout.fragment_tab, container, false);
        rvIdiom.setLayoutManager(new LinearLayoutManager(getContext()));
        IdiomOneAdapter adapter = new IdiomOneAdapter();
        rvIdiom.setAdapter(adapter);
        // Unchecked cast: the value under "data" is the ArrayList written by newInstance.
        adapter.setList((List<Idiom>) requireArguments().getSerializable("data"));
        adapter.setOnItemClickListener((a, view, position) -> IdiomDetailActivity.start(getContext(), adapter.getItem(position)));
        return rvIdiom;
    }
}
