package com.zalrefen.banglatyping;

/**
 * ImageLoader's memory cache. ImageLoader only creates it; nothing is cached in it yet.
 */
class ResultCache {
}
