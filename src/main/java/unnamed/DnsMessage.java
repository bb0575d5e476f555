/*
 * Base for a DNS message holding four sections (questions, answers, authorities and additionals),
 * each a synchronized linked list, plus a mutable id, a size limit and a fixed truncated flag.
 * Helpers merge the record sections, test whether all sections are empty, and build a text
 * description that lists non-empty section counts first and then each section's entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.jmdns.impl.DNSEntry;

public abstract class DnsMessage {
    public final List answers;
    public final List authorities;
    public final List additionals;
    public final List questions;
    public final boolean truncated;
    public int id;
    public int limit;

    public DnsMessage(int id, int limit, boolean truncated) {
        this.id = id;
        this.limit = limit;
        this.truncated = truncated;
        // A synchronized list guards single calls only; iterating one must hold the list's own
        // lock, as appendSection does.
        this.questions = Collections.synchronizedList(new LinkedList());
        this.answers = Collections.synchronizedList(new LinkedList());
        this.authorities = Collections.synchronizedList(new LinkedList());
        this.additionals = Collections.synchronizedList(new LinkedList());
    }

    /**
     * Appends nothing for a null or empty list. For example, two answers add ", answers=2".
     */
    public static void appendCount(StringBuilder sb, String label, List list) {
        if (list != null && !list.isEmpty()) {
            sb.append(", ");
            sb.append(label);
            sb.append("=");
            sb.append(list.size());
        }
    }

    public static void appendSection(StringBuilder sb, String label, List list) {
        if (list != null && !list.isEmpty()) {
            sb.append("\n");
            sb.append(label);
            sb.append(":");
            // The lock is held across the whole loop so the iterator does not run while another
            // thread changes the list.
            synchronized (list) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    sb.append("\n\t");
                    // Questions and records are both entries.
                    sb.append((DNSEntry) it.next());
                }
            }
        }
    }

    public final int getLimit() {
        // A truncated message reports a limit of 0, whatever limit is stored.
        return this.truncated ? 0 : this.limit;
    }

    public final ArrayList getAllRecords() {
        // Questions are left out; records come in the order answers, authorities, additionals, and
        // the capacity is sized to their total.
        ArrayList result = new ArrayList(this.additionals.size() + this.authorities.size() + this.answers.size());
        result.addAll(this.answers);
        result.addAll(this.authorities);
        result.addAll(this.additionals);
        return result;
    }

    public final boolean isEmpty() {
        // True only when all four sections are empty, questions included.
        return this.questions.size() + this.answers.size() + this.authorities.size() + this.additionals.size() == 0;
    }

    public final String describe() {
        // For example, one question and two answers give ", questions=1, answers=2" followed by a
        // "questions:" block and an "answers:" block, each entry on its own tab-indented line.
        StringBuilder sb = new StringBuilder(200);
        appendCount(sb, "questions", this.questions);
        appendCount(sb, "answers", this.answers);
        appendCount(sb, "authorities", this.authorities);
        appendCount(sb, "additionals", this.additionals);
        appendSection(sb, "questions", this.questions);
        appendSection(sb, "answers", this.answers);
        appendSection(sb, "authorities", this.authorities);
        appendSection(sb, "additionals", this.additionals);
        return sb.toString();
    }
}
