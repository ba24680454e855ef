// Stand-in for the aggregator SDK's plug-in API (the host that loads channel adapters; not served).
package com.juefengbase.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The name the aggregator picks a channel adapter by. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ChannelName {
    String name();
}
