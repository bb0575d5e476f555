/*
 * Holds a search text and a regex flag, and finds the first list item whose text fits them. search
 * walks the items in order and stops at the first hit. An invalid pattern is logged and yields no
 * result instead of failing. equals, hashCode, toString and copy use only text and isRegex, while
 * type is always SearchType.Search.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchQuery implements Searchable {
   public final String text;
   public final boolean isRegex;
   public final SearchType type;

   public SearchQuery(String text, boolean isRegex) {
      this.text = text;
      this.isRegex = isRegex;
      this.type = SearchType.Search;
   }

   @Override
   public final SearchType getType() {
      return this.type;
   }

   @Override
   public final ListItem search(List recyclerItems) {
      // Empty text matches nothing, so null is returned without touching the list.
      if (this.text.length() == 0) {
         return null;
      } else if (this.isRegex) {
         Pattern pattern = null;
         try {
            pattern = Pattern.compile(this.text);
         } catch (Throwable invalid) {
            // Only throwables that ErrorChecks.isRecoverable accepts are swallowed; any other is
            // rethrown.
            if (ErrorChecks.isRecoverable(invalid)) {
               LogSource.logger.warn("Invalid regex: " + invalid.getMessage(), null);
               return null;
            } else {
               throw invalid;
            }

         }

         Iterator iterator = recyclerItems.iterator();

         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               // matches() needs the whole text to fit, so the pattern ab skips an item whose text
               // is cab.
               if (!pattern.matcher(((ListItem) element).getText()).matches()) {
                  continue;
               }

               return (ListItem) element;
            }

            return null;
         }

      } else {
         Iterator iterator = recyclerItems.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            // Case-insensitive substring match
            if (StringsKt.contains(((ListItem) element).getText(), this.text, true)) {
               return (ListItem) element;
            }
         }

         return null;
      }
   }

   @Override
   public final String toString() {
      return "Search(text=" + this.text + ", isRegex=" + this.isRegex + ")";
   }

   @Override
   public final int hashCode() {
      // Example: text a has hash 97, so with isRegex true the result is 97 * 31 + 1231 = 4238.
      return Boolean.hashCode(this.isRegex) + this.text.hashCode() * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchQuery)) {
         return false;
      } else {
         SearchQuery query = (SearchQuery)other;
         if (!Intrinsics.areEqual(this.text, query.text)) {
            return false;
         } else {
            return this.isRegex == query.isRegex;
         }
      }
   }

   /**
    * Bit 1 of mask keeps the old text and bit 2 keeps the old isRegex; with mask 2, text comes
    * from the argument and isRegex from searchQuery.
    */
   public static SearchQuery copy(SearchQuery searchQuery, String text, boolean isRegex, int mask) {
      if ((mask & 1) != 0) {
         text = searchQuery.text;
      }

      if ((mask & 2) != 0) {
         isRegex = searchQuery.isRegex;
      }

      return new SearchQuery(text, isRegex);
   }
}
