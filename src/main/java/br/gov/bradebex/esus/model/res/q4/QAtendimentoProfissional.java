/*
 * QueryDSL path type for AtendimentoProfissional that exposes its key as a typed Long path, so
 * queries can filter on it, for example through an association path such as
 * atendimentoProfissional().id.eq(10L).
 */
package br.gov.bradebex.esus.model.res.q4;

import br.gov.bradebex.esus.model.res.AtendimentoProfissional;

import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * Query type for AtendimentoProfissional.
 */
public class QAtendimentoProfissional extends EntityPathBase<AtendimentoProfissional> {

    private static final PathInits INITS = PathInits.DIRECT2;
    public final NumberPath<Long> id;
    private static final long serialVersionUID = 1L;

    public QAtendimentoProfissional(PathMetadata metadata) {
        // Derives the inits from the metadata together with INITS, then delegates to the
        // two-argument constructor.
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QAtendimentoProfissional(PathMetadata metadata, PathInits inits) {
        super(AtendimentoProfissional.class, metadata, inits);
        // Created after super so the id path is registered as a child of this entity path.
        id = createNumber("id", Long.class);
    }
}
