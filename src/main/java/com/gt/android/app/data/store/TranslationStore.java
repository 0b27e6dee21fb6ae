package com.gt.android.app.data.store;

import com.gt.android.app.data.ModelAccessor;
import com.gt.android.app.data2.OrderGroupContent;
import com.gt.android.app.data2.OrderGroupContentProperties;
import com.gt.android.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class TranslationStore extends ModelAccessor<OrderGroupContent> {

    /**
     * Filled by lookups that found a row and by putTranslation. Lookups that find nothing are not
     * cached and query again each time.
     */
    final Map<CacheKey, String> cache;
    String locale;

    public TranslationStore(String locale) {
        super(OrderGroupContent.class);
        cache = new HashMap<>();
        this.locale = locale;
    }

    @Override
    public OrderGroupContent createOrUpdate(OrderGroupContent m) {
        OrderGroupContent q = find(m.entryKey, m.detailKey);
        if (q != null) {
            q.data = m.data;
            q.update();
            m = q;
        } else
            m.insert();
        return m;
    }

    public OrderGroupContent find(String field, String key) {
        // locale and key pass through nullToEmpty before the query, while field is used as given.
        String _group = StringUtils.nullToEmpty(locale);
        String _field = field;
        String _key = StringUtils.nullToEmpty(key);
        return select(r_ -> r_.a(
                _group != null
                        ? OrderGroupContentProperties.groupKeyProperty.a(_group)
                        : OrderGroupContentProperties.groupKeyProperty.d())
                .a(OrderGroupContentProperties.entryKeyProperty.a(_field))
                .a(_key != null
                        ? OrderGroupContentProperties.detailKeyProperty.a(_key)
                        : OrderGroupContentProperties.detailKeyProperty.d())
        );
    }

    public String getTranslation(OrderGroupContent.ContentKey type, String key) {

        String result;
        // The key passes through nullToEmpty for CacheKey, so null and "" share one cache entry.
        CacheKey c = new CacheKey(type, StringUtils.nullToEmpty(key));
        result = cache.get(c);
        if (result == null) {
            OrderGroupContent q = find(type.toString(), key);
            if (q != null) {
                result = q.data;
                cache.put(c, result);
            }
        }
        return result;
    }

    public void putTranslation(OrderGroupContent.ContentKey type, String key, String value) {
        CacheKey c = new CacheKey(type, StringUtils.nullToEmpty(key));
        OrderGroupContent m = new OrderGroupContent();
        m.groupKey = StringUtils.nullToEmpty(locale);
        m.entryKey = type.toString();
        m.detailKey = StringUtils.nullToEmpty(key);
        m.data = value;
        // The row is written before the cache, so a write that throws leaves the cache unchanged.
        createOrUpdate(m);
        cache.put(c, value);
    }

    static class CacheKey {

        public CacheKey(OrderGroupContent.ContentKey t, String k) {
            type = t;
            key = k;
        }

        @Override
        public boolean equals(Object o) {

            boolean result;
            if (o instanceof CacheKey) {
                CacheKey obj = (CacheKey) o;
                // Two null keys match; a null and a non-null key never do.
                result =
                        type.equals(obj.type)
                        && (key != null && key.equals(obj.key)
                        || key == null && key == obj.key);
            }
            else
                result = false;
            return result;
        }

        @Override
        public int hashCode() {

            // A null key contributes 1. For example, key "ab" (hashCode 3105) gives
            // type.hashCode()*47+3105.
            return type.hashCode()*47+(key!=null?key.hashCode():1);
        }

        public OrderGroupContent.ContentKey type;
        public String key;
    }
}
