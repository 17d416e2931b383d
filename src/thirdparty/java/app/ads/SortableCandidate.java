/*
 * Ranks one candidate entry against search options. The constructor derives each ranking feature
 * once from the entry, the options and the flags, and compareCandidates orders two candidates by
 * those features. result rates the candidate as an outcome from 0 to 2. matches checks whether two
 * candidates share group, key, item and both flag bits. All fields are final, so a candidate's
 * features are fixed when it is built.
 */
package app.ads;

import android.text.TextUtils;

import app.ads.bx1;
import app.ads.gy1;
import app.ads.py1;

public final class SortableCandidate extends Candidate implements Comparable {
    public final boolean exactMatch;
    public final int nameIndex;
    public final int matchScore;
    public final int flagBits;
    public final boolean isDefault;
    public final int groupId;
    public final int itemId;
    public final int priority;
    public final boolean isSelected;
    public final int altIndex;
    public final int altScore;
    public final int keyIndex;
    public final boolean hasFlagSmall;
    public final boolean hasFlagLarge;
    //  0 = no match
    //  1 = fallback
    //  2 = matches
    public final int result;
    public final String label;
    public final SearchOptions options;

    public SortableCandidate(final int position,
                      final Source source,
                      final int ordinal,
                      final SearchOptions options,
                      final int flags,
                      final boolean fallback,
                      final Filter candidateFilter) {
        super(position, source, ordinal);
        this.options = options;
        label = CandidateUtils.label(entry.text);
        exactMatch = CandidateUtils.matchesFlag(flags, false);

        // Scans options.names in order and stops at the first name with a positive score. For
        // example, scores 0 then 3 give nameIndex 1 and matchScore 3. No positive score, or an
        // empty list, gives Integer.MAX_VALUE and 0.
        final int size = options.names.size();
        int testIndex = 0;
        int testValue = 0;
        while (testIndex < size) {
            testValue = CandidateUtils.score(entry, options.names.get(testIndex), false);
            if (testValue > 0) {
                break;
            }
            testIndex++;
        }
        nameIndex = testValue > 0 ? testIndex : Integer.MAX_VALUE;
        matchScore = testValue > 0 ? testValue : 0;

        flagBits = Integer.bitCount(0);

        // Only the lowest bit of entry.bits decides this. For example, bits 5 gives true and bits
        // 4 gives false.
        isDefault = 1 == (entry.bits & 1);

        groupId = entry.group;
        itemId = entry.itemIndex;
        priority = entry.priority;
        // The filter's answer is stored once at construction and reused by result and
        // compareCandidates.
        isSelected = candidateFilter.accept(entry);

        // Runs the same first-positive scan as for names, over the array from Strings.keys().
        final String[] keys = Strings.keys();
        final int size1 = keys.length;
        int testIndex1 = 0;
        int testValue1 = 0;
        while (testIndex1 < size1) {
            testValue1 = CandidateUtils.score(entry, keys[testIndex1], false);
            if (testValue1 > 0) {
                break;
            }
            testIndex1++;
        }
        altIndex = testValue1 > 0 ? testIndex1 : Integer.MAX_VALUE;
        altScore = testValue1 > 0 ? testValue1 : 0;

        // keyIndex is the first position in options.keys equal to entry.key. A null key, or no
        // equal key, leaves Integer.MAX_VALUE. For example, key "b" in ["a","b"] gives 1.
        final int size4 = options.keys.size();
        int testIndex3 = Integer.MAX_VALUE;
        for (int testIndex4 = 0; testIndex4 < size4; ++testIndex4) {
            final String key = entry.key;
            if (key != null && key.equals(options.keys.get(testIndex4))) {
                testIndex3 = testIndex4;
                break;
            }
        }
        keyIndex = testIndex3;

        // Bits 0x80 (128) and 0x40 (64) are tested independently, so flags 0xC0 sets both.
        hasFlagSmall = (flags & 0x80) == 128;

        hasFlagLarge = (flags & 0x40) == 64;

        // Gives 0 when the flags fail the requireFlag test, or when the entry is neither selected
        // nor allowed by allowFallback. Otherwise it gives 1 when the flags fail the plain test,
        // the entry is not selected, its priority is -1, or fallback is true while strictFlag is
        // false. Otherwise it gives 2. For example, a selected entry with priority 3, both flag
        // tests passing and fallback false gives 2.
        result = !CandidateUtils.matchesFlag(flags, this.options.requireFlag)
                || !(isSelected || this.options.allowFallback)
                ? 0 : !CandidateUtils.matchesFlag(flags, false) ||
                !isSelected ||
                entry.priority == -1 ||
                !(this.options.strictFlag || !fallback) ? 1 : 2;
    }

    @Override
    public final int getResult() {
        return result;
    }

    @Override
    public final boolean matches(final Candidate candidate) {
        // An argument that is not a SortableCandidate throws ClassCastException. A group or
        // itemIndex of -1, or a null key, makes this false even against an identical candidate.
        final SortableCandidate other = (SortableCandidate) candidate;
        return entry.group != -1 &&
                entry.group == other.entry.group &&
                entry.key != null &&
                TextUtils.equals(entry.key, other.entry.key) &&
                entry.itemIndex != -1 &&
                entry.itemIndex == other.entry.itemIndex &&
                hasFlagSmall == other.hasFlagSmall &&
                hasFlagLarge == other.hasFlagLarge;
    }

    @Override
    public final int compareTo(final Object obj) {
        return this.compareCandidates((SortableCandidate) obj);
    }

    public final int compareCandidates(final SortableCandidate other) {
        final gy1 groupIndexOrder;
        // Only a candidate that is both selected and an exact match uses EXACT_FIRST for the group
        // and item comparisons. Any other candidate uses the ordering from EXACT_FIRST.a().
        if (isSelected && exactMatch) {
            groupIndexOrder = CandidateUtils.EXACT_FIRST;
        } else {
            groupIndexOrder = CandidateUtils.EXACT_FIRST.a();
        }
        // Each feature is compared against the other candidate's, and the indices that can be
        // Integer.MAX_VALUE go through py1.b. The last priority comparison uses groupIndexOrder
        // when both labels are equal and LEXICAL otherwise.
        final bx1 comparisonChain =
                bx1.a
                        .d(exactMatch, other.exactMatch).
                        c(nameIndex, other.nameIndex, py1.b).
                        b(matchScore, other.matchScore).
                        b(flagBits, other.flagBits).
                        d(isDefault, other.isDefault).
                        d(true, true).
                        c(altIndex, other.altIndex, py1.b).
                        b(altScore, other.altScore).
                        d(isSelected, other.isSelected).
                        c(keyIndex, other.keyIndex, py1.b).
                        c(priority, other.priority, CandidateUtils.LEXICAL).
                        d(hasFlagSmall, other.hasFlagSmall).
                        d(hasFlagLarge, other.hasFlagLarge).
                        c(groupId, other.groupId, groupIndexOrder).
                        c(itemId, other.itemId, groupIndexOrder).
                        c(priority, other.priority,
                                Strings.areEqual(label, other.label) ?
                                        groupIndexOrder : CandidateUtils.LEXICAL);

        return comparisonChain.a();
    }
}
