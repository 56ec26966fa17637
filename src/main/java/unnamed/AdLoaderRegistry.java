package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface AdLoaderRegistry {
    void putLoader(String adSource, AdLoader loader);

    AdLoader getLoader(String adSource, String positionId);

    void addGroup(String groupName, AdLoaderRegistry registry);

    Collection<? extends SortedSet<PageData>> getGroups();

    Set<PageData> getLoaders(String groupName);
}
