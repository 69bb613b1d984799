/*
 * QueryDSL path type for TipoGlicemia that exposes its key as a typed Long path, for predicates
 * such as tipoGlicemia().id.eq(1L).
 */
package br.gov.bradebex.esus.model.res.q4;

import br.gov.bradebex.esus.model.res.TipoGlicemia;

import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;

/**
 * Query type for TipoGlicemia.
 */
public class QTipoGlicemia extends EntityPathBase<TipoGlicemia> {

    public final NumberPath<Long> id;
    private static final long serialVersionUID = 1L;

    public QTipoGlicemia(PathMetadata metadata) {
        super(TipoGlicemia.class, metadata);
        id = createNumber("id", Long.class);
    }
}
