package com.weldazo.commonlib;

import java.io.InputStream;
import java.net.URL;

public class Util
{
    private Util()
    {
        // ctor can't be instantiated because this class
        // is just a container for static utility methods.
    }

    public static InputStream getResourceAsStream( String resourcePkgPath )
    {
        // The class loader resolves the path, so it takes no leading slash; null comes back when
        // nothing is found.
        return Util.class.getClassLoader().getResourceAsStream( resourcePkgPath );
    }

    public static URL getResource( String resourcePkgPath )
    {
        return Util.class.getClassLoader().getResource( resourcePkgPath );
    }
}
