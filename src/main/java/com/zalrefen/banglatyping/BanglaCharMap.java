/*
 * Holds the phonetic key tables as static maps, built once when the class loads, and answers
 * lookups by one key or by a two-key string. Single-key lookups use the key itself. Two-key
 * lookups join the earlier key and the current one with key(), so the earlier key always comes
 * first. The methods only read the maps, and any unlisted key returns null rather than throwing.
 */
package com.zalrefen.banglatyping;

import java.util.HashMap;
import java.util.Map;

/**
 * The key tables that BanglaTransliterator reads. Two-key entries are written prev + input; a key
 * that is not listed gives null.
 */
class BanglaCharMap {

	/**
	 * Case matters, so "t" and "T" are separate keys.
	 */
	private static final Map<String, String> LETTERS = table(
			"a", "আ", "e", "এ", "i", "ই", "I", "ঈ", "u", "উ", "U", "ঊ", "o", "অ", "O", "ও",
			"b", "ব", "c", "চ", "d", "দ", "D", "ড", "f", "ফ", "g", "গ", "G", "গ", "h", "হ",
			"H", "হ", "j", "জ", "J", "য", "k", "ক", "l", "ল", "m", "ম", "n", "ন", "N", "ণ",
			"p", "প", "q", "ঁ", "r", "র", "R", "\u09dc", "s", "স", "S", "শ", "t", "ত", "T", "ট",
			"v", "ভ", "w", "ব", "x", "ক্স", "y", "\u09df", "z", "য", "Z", "য");

	/**
	 * "o" has no entry here, so mapVowelSign('o') returns null.
	 */
	private static final Map<String, String> VOWEL_SIGNS = table(
			"a", "া", "e", "ে", "i", "ি", "I", "ী", "u", "ু", "U", "ূ", "O", "ো");

	/**
	 * Keyed with the earlier key first, so typing k then h looks up "kh".
	 */
	private static final Map<String, String> PAIRS = table(
			"kh", "খ", "gh", "ঘ", "ch", "চ", "hh", "ছ", "jh", "ঝ", "Th", "ঠ", "TH", "ৎ",
			"Dh", "ঢ", "th", "থ", "dh", "ধ", "ph", "ফ", "bh", "ভ", "sh", "শ", "Sh", "ষ",
			"Rh", "\u09dd", "ng", "ং", "Ng", "ঙ", "NG", "ঞ", "qq", "ঁ",
			"OI", "ঐ", "OU", "ঔ", "ee", "ঈ", "oo", "উ");

	private static final Map<String, String> VOWEL_SIGN_PAIRS = table(
			"OI", "ৈ", "OU", "ৌ", "ee", "ী", "oo", "ু");

	private static final Map<String, String> LIGATURE_PREFIXES = table(
			"kh", "s", "gh", "d", "ch", "c", "jh", "j", "Th", "TNn", "Dh", "DN", "th", "tns",
			"dh", "dnbg", "ph", "msl", "bh", "md", "Sh", "k", "NG", "j");

	/**
	 * Unlike the other tables, a value here may hold several two-key prefixes split by single
	 * spaces, as the "ch" entry holds three.
	 */
	private static final Map<String, String> LIGATURE_PREFIX_PAIRS = table(
			"kh", "Ng", "gh", "Ng", "ch", "ch NG sh", "jh", "NG", "Th", "Sh", "ph", "Sh");

	/**
	 * Each value is a run of single-character keys, so conjunctExclusions('k') returns "kltS",
	 * meaning k, l, t and S.
	 */
	private static final Map<String, String> CONJUNCTS = table(
			"k", "kltS", "g", "nl", "c", "c", "j", "j", "T", "T", "D", "D", "N", "TDNm",
			"t", "tnm", "d", "dm", "n", "tdnmTD", "p", "tnpl", "f", "l", "b", "dbl", "m", "pbm",
			"l", "gpTDl", "s", "kTtnpm", "S", "nml", "h", "n");

	private static final Map<String, String> CONJUNCT_PAIRS = table(
			"kh", "", "gh", "", "hh", "", "jh", "", "Th", "", "TH", "", "Dh", "", "th", "",
			"dh", "", "ph", "", "bh", "", "Rh", "", "ng", "", "qq", "", "ch", "c", "sh", "nml",
			"Sh", "kTNpm", "Ng", "kg", "NG", "cj");

	/**
	 * Reads the arguments as key, value, key, value. An odd count makes keysAndValues[i + 1]
	 * throw, which fails class loading, and a repeated key keeps its last value.
	 */
	private static Map<String, String> table(String... keysAndValues) {
		Map<String, String> table = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			table.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return table;
	}

	/**
	 * Puts prev first, so mapPair('h', 'k') builds "kh". The callers below take the current key
	 * first but pass it second here.
	 */
	private static String key(char prev, char input) {
		return String.valueOf(new char[] { prev, input });
	}

	String map(char c) {
		return LETTERS.get(String.valueOf(c));
	}

	String mapVowelSign(char c) {
		return VOWEL_SIGNS.get(String.valueOf(c));
	}

	String mapPair(char c, char prev) {
		return PAIRS.get(key(prev, c));
	}

	String mapVowelSignPair(char c, char prev) {
		return VOWEL_SIGN_PAIRS.get(key(prev, c));
	}

	/**
	 * Adds the digit's offset from '0' to U+09E6, so '3' gives U+09E9. Callers must pass only '0'
	 * to '9', because any other character is shifted the same way.
	 */
	String mapDigit(char c) {
		return String.valueOf((char) ('\u09e6' + c - '0'));
	}

	/** The keys that, before prev and input, make them one conjunct. */
	String ligaturePrefixes(char prev, char input) {
		return LIGATURE_PREFIXES.get(key(prev, input));
	}

	/** The two-key prefixes, space-separated, that make prev and input one conjunct. */
	String ligaturePrefixPairs(char prev, char input) {
		return LIGATURE_PREFIX_PAIRS.get(key(prev, input));
	}

	/** The keys that join the two-key prefix prev1 + prev without a hasant; null when none is listed. */
	String conjunctExclusions(char prev1, char prev) {
		return CONJUNCT_PAIRS.get(key(prev1, prev));
	}

	/** The keys that join prev without a hasant; null when none does. */
	String conjunctExclusions(char prev) {
		return CONJUNCTS.get(String.valueOf(prev));
	}
}
