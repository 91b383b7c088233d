package app.map.cluster;

import android.content.Context;
import android.os.RemoteException;

import com.jalbeto.android.R;

import w.a0.c.j;

public final class ClusterRenderer extends e.f.d.a.a.e.b {
    /**
     * Kept to resolve the cluster color.
     */
    public final Context context;

    public ClusterRenderer(Context context, e.f.a.b.j.b map, e.f.d.a.a.c clusterManager) {
        super(context, map, clusterManager);
        j.e(context, "context");
        j.e(map, "map");
        j.e(clusterManager, "clusterManager");
        this.context = context;
    }

    @Override
    public int k(int size) {
        return k4.h.c.a.b(this.context, R.color.colorPrimary);
    }

    @Override
    public void m(e.f.d.a.a.b item, e.f.a.b.j.j.e_2 marker) {
        MarkerClusterItem clusterItem = (MarkerClusterItem) item;
        j.e(clusterItem, "clusterItem");
        j.e(marker, "marker");
        e.f.a.b.j.j.a icon = clusterItem.icon;
        j.d(icon, "icon");
        marker.d(icon);
        if (clusterItem.highlighted) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                com.jalbeto.android.R(0.5f, 0.5f);
            } catch (RemoteException exception) {
                throw new e.f.a.b.j.j.j(exception);
            }
        }
        // zIndex is passed last, after the icon and the highlighted step.
        marker.h(clusterItem.zIndex);
    }
}
