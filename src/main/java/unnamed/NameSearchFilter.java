/*
 * Search filter that matches an item when the lower-cased query equals the item's root name or is
 * an alias key. It collects either the base-class matches or one child found under the root.
 */
package unnamed;

import java.util.HashSet;

public final class NameSearchFilter extends SearchFilter {

    public NameSearchFilter(String query, SearchTarget target, SearchOptions options, boolean strict) {
        super(query, target, options, strict);
    }

    @Override
    public final boolean matches(SearchItem searchItem) {
        String query = this.query;
        if (query == null) {
            query = "";
        }
        String lowerQuery = query.toLowerCase();
        // Only the query is lower-cased. The root name and alias keys are compared exactly, so
        // they match only if they are already stored in lower case.
        return searchItem.root.name.equals(lowerQuery) || searchItem.aliases.containsKey(lowerQuery);
    }

    @Override
    public final void collect(SearchItem searchItem, HashSet hashSet) {
        SearchNode child;
        // Nothing more is added when addMatches returns true or when looking up path under the
        // root returns null; otherwise the found child is added.
        if (addMatches(searchItem, hashSet) || (child = searchItem.root.find(path, true, PathResolver.DEFAULT)) == null) {
            return;
        }
        hashSet.add(child);
    }
}
