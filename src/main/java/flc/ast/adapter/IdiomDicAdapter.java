/*
 * Pages idioms out of IdiomDbHelper for a load-more list, and renders every row with one
 * IdiomItemProvider. The base class calls reqLoadData with a page number and page size. This
 * adapter runs a keyword search when keyWord is set, or otherwise a first-letter query with a null
 * letter, and hands each result list straight back to the callback.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import java.util.List;

import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.adaptermutil.StkLoadMoreModel;
import stark.common.basic.adaptermutil.StkProviderLoadMoreAdapter;
import stark.common.basic.inf.IRetCallback;

import provider.IdiomItemProvider;

public class IdiomDicAdapter extends StkProviderLoadMoreAdapter<Idiom> {

    public IdiomItemProvider idiomProvider; //成语数据provider 类型：1

    public IdiomDicAdapter() {
        super(1);
        //数据为Idiom类型 itemType值为1
        addItemProvider(idiomProvider = new IdiomItemProvider()); //itemType=1
    }

    /**
     * Always 1, matching the type given to the constructor, so every row goes to the idiom
     * provider.
     */
    @Override
    public int getItemType(@NonNull List<? extends Idiom> data, int position) {
        //成语数据provider的类型
        return 1;
    }

    //==================================== 关键词查询 ====================================

    public String keyWord; //关键词

    @Override
    public void onConfig(@NonNull StkLoadMoreModel.LoadConfig config) {
        super.onConfig(config);
        // Pages are numbered from 0, with 30 idioms requested per page.
        config.pageSize(30).startPage(0);
    }

    @Override
    public void reqLoadData(int page, int pageSize, @NonNull StkLoadDataCallback<Idiom> callback) {
        if (keyWord != null) { //关键词查询
            IdiomDbHelper.getByKeyWord(keyWord, page, pageSize, new IRetCallback<List<Idiom>>() {
                @Override
                public void onResult(List<Idiom> list) {
                    // Each load reports success as true, whatever the returned list holds.
                    callback.onLoadedData(true, list);
                }
            });
        } else {
            IdiomDbHelper.getByFirstLetter(null, page, pageSize, new IRetCallback<List<Idiom>>() {
                @Override
                public void onResult(List<Idiom> list) {
                    callback.onLoadedData(true, list);
                }
            });
        }
    }
}
