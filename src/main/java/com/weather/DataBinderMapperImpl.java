/*
 * Serves as the app module's data-binding mapper. It names two other mappers as dependencies,
 * resolves layout tag strings to ids through ApiService.layoutIds, and resolves binding ids to
 * names through BrLookup.brIdNames. Both getDataBinder overloads make the same check against the
 * static layoutIdLookup table and return null on every path. They throw only when the table maps
 * the layout id to a positive value and the view, or the first view, has no tag.
 */
package com.weather;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import sf.ApiService;
import sf.BrLookup;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Created empty with capacity 0. SparseIntArray.get returns 0 for an absent key, which both
     * getDataBinder overloads treat as no match.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.frame.mvvm.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag yields 0, the same value returned for a tag missing from the map.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = ApiService.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = BrLookup.brIdNames.get(localId);
        return tmpVal;
    }
}
