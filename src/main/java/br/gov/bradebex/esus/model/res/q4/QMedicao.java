/*
 * Builds typed query paths for the Medicao entity so that queries can name its properties and
 * related entities without raw strings. Each constructor funnels into the three-argument one,
 * which creates one path per scalar property under this path's metadata. The two associations are
 * built eagerly only when the init spec asks for them; otherwise their accessor methods create and
 * cache them on first call. A shared static instance serves as the default root variable.
 */
package br.gov.bradebex.esus.model.res.q4;

import br.gov.bradebex.esus.model.res.Medicao;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import ext.java.lang.q4.QString;

import java.util.Date;

public class QMedicao extends EntityPathBase<Medicao> {

    /**
     * Default init spec, resolved against each path's metadata through getFor, which decides which
     * associations the main constructor builds eagerly.
     */
    private static final PathInits INITS = PathInits.DIRECT2;
    /**
     * Ready-made root path with the variable name medicao, built through the String constructor
     * and so with the default INITS.
     */
    public static final QMedicao medicao = new QMedicao("medicao");
    /**
     * Stays null unless INITS selects it; read it through atendimentoProfissional(), not directly,
     * so a missing path is built on demand.
     */
    protected QAtendimentoProfissional atendimentoProfissional;
    public final NumberPath<Long> atendimentoProfissionalId;
    public final DateTimePath<Date> dataHorario;
    public final DateTimePath<Date> dum;
    public final NumberPath<Long> id;
    public final BooleanPath medicaoAnterior;
    public final QString perimetroPanturrilha;
    protected QTipoGlicemia tipoGlicemia;
    public final QString valorAltura;
    public final QString valorAlturaUterina;
    public final QString valorBatimentoCardiacoFetal;
    public final QString valorCircunferenciaAbdominal;
    public final QString valorFrequenciaCardiaca;
    public final QString valorFrequenciaRespiratoria;
    public final QString valorGlicemia;
    public final QString valorImc;
    public final QString valorPerimetroCefalico;
    public final QString valorPeso;
    public final QString valorPressaoArterial;
    public final QString valorSaturacaoO2;
    public final QString valorTemperatura;
    public final QString valorVacinacaoEmDia;
    private static final long serialVersionUID = 704601987L;

    public QMedicao(String variable) {
        this(Medicao.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QMedicao(Path<? extends Medicao> path) {
        // Keeps the given path's actual type, which may be a subtype of Medicao, and its metadata.
        this(path.getType(), path.getMetadata(), PathInits.getFor(
                path.getMetadata(), INITS));
    }

    public QMedicao(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QMedicao(PathMetadata metadata, PathInits inits) {
        this(Medicao.class, metadata, inits);
    }

    /**
     * Every other constructor ends here, so any new property path must be created in this body.
     */
    public QMedicao(Class<? extends Medicao> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        atendimentoProfissionalId = createNumber("atendimentoProfissionalId", Long.class);
        dataHorario = createDateTime("dataHorario", Date.class);
        dum = createDateTime("dum", Date.class);
        id = createNumber("id", Long.class);
        medicaoAnterior = createBoolean("medicaoAnterior");
        perimetroPanturrilha = new QString(forProperty("perimetroPanturrilha"));
        valorAltura = new QString(forProperty("valorAltura"));
        valorAlturaUterina = new QString(forProperty("valorAlturaUterina"));
        valorBatimentoCardiacoFetal = new QString(forProperty("valorBatimentoCardiacoFetal"));
        valorCircunferenciaAbdominal = new QString(forProperty("valorCircunferenciaAbdominal"));
        valorFrequenciaCardiaca = new QString(forProperty("valorFrequenciaCardiaca"));
        valorFrequenciaRespiratoria = new QString(forProperty("valorFrequenciaRespiratoria"));
        valorGlicemia = new QString(forProperty("valorGlicemia"));
        valorImc = new QString(forProperty("valorImc"));
        valorPerimetroCefalico = new QString(forProperty("valorPerimetroCefalico"));
        valorPeso = new QString(forProperty("valorPeso"));
        valorPressaoArterial = new QString(forProperty("valorPressaoArterial"));
        valorSaturacaoO2 = new QString(forProperty("valorSaturacaoO2"));
        valorTemperatura = new QString(forProperty("valorTemperatura"));
        valorVacinacaoEmDia = new QString(forProperty("valorVacinacaoEmDia"));
        // When selected, the nested path receives the sub-spec for this property, so deeper
        // associations follow the same init tree.
        atendimentoProfissional = inits.isInitialized("atendimentoProfissional") ? new QAtendimentoProfissional(
                forProperty("atendimentoProfissional"), inits.get("atendimentoProfissional"))
                : null;
        // Unlike the association above, this one is built from its property path alone, with no
        // sub-spec passed on.
        tipoGlicemia = inits.isInitialized("tipoGlicemia") ? new QTipoGlicemia(
                forProperty("tipoGlicemia")) : null;
    }

    /**
     * Lazy accessor: if the constructor left the field null, a path is built once from the
     * property metadata and kept, so later calls return the same instance. This on-demand path
     * uses the single-argument constructor, without the init tree the eager path gets.
     */
    public QAtendimentoProfissional atendimentoProfissional() {
        if (atendimentoProfissional == null) {
            atendimentoProfissional = new QAtendimentoProfissional(
                    forProperty("atendimentoProfissional"));
        }
        return atendimentoProfissional;
    }

    /**
     * Same lazy, cached creation as atendimentoProfissional(), for the glycemia type association.
     */
    public QTipoGlicemia tipoGlicemia() {
        if (tipoGlicemia == null) {
            tipoGlicemia = new QTipoGlicemia(forProperty("tipoGlicemia"));
        }
        return tipoGlicemia;
    }
}
