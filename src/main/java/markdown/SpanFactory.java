package markdown;

import com.bumptech.glide.i_2;

import io.noties.markwon.core.spans.LinkSpan;

import app.dao.u0_2;

import app.image.e2_2;

import w4.e;

import y4.b;
import y4.c_2;
import y4.d_2;
import y4.f;
import y4.h_2;

public final class SpanFactory {

    public final int type;

    public SpanFactory(int type) {
        this.type = type;
    }

    public Object createSpan(u0_2 config, i_2 options) {
        // Values 0 to 7 pick a span; any other value, negatives included, falls to the default.
        switch (type) {
            case 0:
                e prop0 = (e) config.a_4;
                return new y4.a_2(
                        prop0, 0
                );
            case 1:
                e prop1 = (e) config.a_4;
                return new c_2(
                        prop1
                );
            case 2:
                e prop2 = (e) config.a_4;
                return new d_2(
                        prop2
                );
            case 3:
                return new y4.e(
                        0
                );
            case 4:
                // Unboxed to int, so options must hold this value.
                int level = (int) w4.d_2.d.a(options);
                e prop3 = (e) config.a_4;
                return new f(
                        prop3, level
                );
            case 5:
                String link = (String) w4.d_2.e.a(options);
                e2_2 prop = (e2_2) config.c;
                e prop4 = (e) config.a_4;
                return new LinkSpan(
                        prop4, link, prop
                );
            case 6:
                w4.c_2 listType = w4.c_2.BULLET;
                // Enum identity comparison; anything that is not BULLET, including an absent
                // value, builds an ordered item.
                boolean bulletList = (listType == w4.d_2.a.a(options));
                e prop5 = (e) config.a_4;
                if (bulletList) {
                    return new b(
                            prop5, (Integer) w4.d_2.b.a(options)
                    );
                } else {
                    String indent = String.valueOf(w4.d_2.c.a(options)).concat(".\u00A0");
                    return new h_2(
                            prop5, indent
                    );
                }
            case 7:
                // Same class as case 3 but built with 1.
                return new y4.e(
                        1
                );
            default:
                e prop6 = (e) config.a_4;
                return new y4.a_2(
                        prop6, 1
                );
        }
    }
}
