package com.quaralia.pagerouter.core.template;

import java.util.Map;

/** A module's table of routes: path to the class name of its activity or fragment. */
public interface IRouteRoot {
    void loadInto(Map<String, String> routes);
}
