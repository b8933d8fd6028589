// Stand-in for androidx.databinding.DataBinderMapperImpl, the merged mapper the databinding
// compiler generates for the app: com.fentebex.dagongren.DataBinderMapperImpl and, once per class,
// every mapper reachable through the a() lists. Each lookup asks them in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends d_2 {
    private final List<d_2> mappers = new ArrayList<>();
    private final Set<Class<?>> added = new HashSet<>();

    public DataBinderMapperImpl() {
        add(new com.fentebex.dagongren.DataBinderMapperImpl());
    }

    private void add(d_2 mapper) {
        if (mapper == null || !added.add(mapper.getClass())) {
            return;
        }
        mappers.add(mapper);
        List<d_2> dependencies = mapper.a();
        if (dependencies != null) {
            for (d_2 dependency : dependencies) {
                add(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding b(e_2 component, View view, int layoutId) {
        for (d_2 mapper : mappers) {
            ViewDataBinding binding = mapper.b(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(e_2 component, View[] views, int layoutId) {
        for (d_2 mapper : mappers) {
            ViewDataBinding binding = mapper.c(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int d(String tag) {
        for (d_2 mapper : mappers) {
            int layoutId = mapper.d(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }
}
