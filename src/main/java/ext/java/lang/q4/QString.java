package ext.java.lang.q4;

import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.dsl.StringPath;

/**
 * Query path for a String property, usable wherever a StringPath is (eq, like, startsWith...).
 */
public class QString extends StringPath {

    private static final long serialVersionUID = 1L;

    public QString(PathMetadata metadata) {
        super(metadata);
    }
}
