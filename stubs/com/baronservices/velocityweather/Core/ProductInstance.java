// Stand-in for the Baron Velocity Weather SDK's product instance (not served here): one frame of
// an animated map product.
package com.baronservices.velocityweather.Core;

import java.util.Date;

public class ProductInstance {

    /** The time the frame shows. */
    public Date date;
}
