/*
 * Shows one idiom's text fields on a detail page. newInstance stores the idiom in the fragment's
 * arguments under "data" and onCreateView reads it back from there, so the system can rebuild the
 * fragment from its arguments alone.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.stark.idiom.lib.model.bean.Idiom;

import lhyp.gwjs.wnugb.R;

/**
 * An idiom's word, pinyin, explanation, source and example; a null idiom shows nothing.
 */
public class IdiomDetailFragment extends Fragment {

    /**
     * Use this instead of the bare constructor: onCreateView calls requireArguments, which throws
     * IllegalStateException when no arguments were set.
     */
    public static IdiomDetailFragment newInstance(Idiom idiom) {
        Bundle args = new Bundle();
        args.putSerializable("data", idiom);
        IdiomDetailFragment fragment = new IdiomDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_idiom_detail, container, false);
        Idiom idiom = (Idiom) requireArguments().getSerializable("data");
        // A null idiom, as stored by newInstance(null), leaves every text view with whatever the
        // layout defines.
        if (idiom != null) {
            ((TextView) root.findViewById(R.id.tvWord)).setText(idiom.getWord());
            ((TextView) root.findViewById(R.id.tvPinyin)).setText(idiom.getPinyin());
            ((TextView) root.findViewById(R.id.tvExplanation)).setText(idiom.getExplanation());
            ((TextView) root.findViewById(R.id.tvDerivation)).setText(idiom.getDerivation());
            ((TextView) root.findViewById(R.id.tvExample)).setText(idiom.getExample());
        }
        return root;
    }
}
