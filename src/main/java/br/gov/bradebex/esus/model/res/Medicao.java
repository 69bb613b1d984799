/*
 * JPA entity for one row of TB_MEDICAO: a timestamped set of clinical measurements tied to one
 * professional attendance and, optionally, a glycemia type. Vital-sign values are kept as text of
 * up to 20 characters, and no parsing or validation happens here. Lombok generates the accessors,
 * both constructors and a builder.
 */
package br.gov.bradebex.esus.model.res;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Table(name = "TB_MEDICAO")
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
public class Medicao implements Serializable{

    private static final long serialVersionUID = 1L;

    private static final String SEQUENCE_NAME = "SQ_MEDICAO_COSEQMEDICAO";

    /**
     * With allocationSize 1, each insert takes the next value straight from the sequence, so ids
     * are not reserved in blocks in memory.
     */
    @Id
    @SequenceGenerator(initialValue = 1, allocationSize=1, sequenceName = SEQUENCE_NAME, name = SEQUENCE_NAME)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = SEQUENCE_NAME)
    @Column(name = "CO_SEQ_MEDICAO")
    private Long id;

    /**
     * Required column, so a record built without this date is rejected by the database on insert.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DT_MEDICAO", nullable = false)
    private Date dataHorario;

    /**
     * Lazy, so the glycemia type is loaded only when first accessed, which needs an open Hibernate
     * session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "TP_GLICEMIA")
    private TipoGlicemia tipoGlicemia;

    @Column(name = "DT_ULTIMA_MENSTRUACAO")
    private Date dum;

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CO_ATEND_PROF")
    private AtendimentoProfissional atendimentoProfissional;

    /**
     * Read-only mirror of the same join column: it exposes the attendance id without loading the
     * lazy association, but setting it alone never changes the stored link.
     */
    @Column(name = "CO_ATEND_PROF", insertable=false, updatable=false)
    private Long atendimentoProfissionalId;

    /**
     * Values are plain strings, so a value longer than 20 characters exceeds the column.
     */
    @Column(name = "NU_MEDICAO_PESO", length = 20)
    private String valorPeso;

    @Column(name = "NU_MEDICAO_ALTURA", length = 20)
    private String valorAltura;

    @Column(name = "NU_MEDICAO_FREQUENCIA_CARDIACA", length = 20)
    private String valorFrequenciaCardiaca;

    @Column(name = "NU_MEDICAO_PRESSAO_ARTERIAL", length = 20)
    private String valorPressaoArterial;

    @Column(name = "NU_MEDICAO_PERIMETRO_CEFALICO", length = 20)
    private String valorPerimetroCefalico;

    @Column(name = "NU_MEDICAO_FREQUNCA_RESPRTRIA", length = 20)
    private String valorFrequenciaRespiratoria;

    @Column(name = "NU_MEDICAO_TEMPERATURA", length = 20)
    private String valorTemperatura;

    @Column(name = "NU_MEDICAO_SATURACAO_O2", length = 20)
    private String valorSaturacaoO2;

    @Column(name = "NU_MEDICAO_GLICEMIA", length = 20)
    private String valorGlicemia;

    @Column(name = "NU_MEDICAO_IMC", length = 20)
    private String valorImc;

    @Column(name = "NU_MEDICAO_ALTURA_UTERINA", length = 20)
    private String valorAlturaUterina;

    @Column(name = "NU_MEDICAO_BATIMNTO_CARDCO_FTL", length = 20)
    private String valorBatimentoCardiacoFetal;

    @Column(name = "NU_MEDICAO_VACINACAO_EM_DIA", length = 20)
    private String valorVacinacaoEmDia;

    @Column(name = "NU_PERIMETRO_PANTURRILHA", length = 20)
    private String perimetroPanturrilha;

    /**
     * Stored as numeric 0 or 1 and not nullable; a builder that never sets this field leaves it
     * null.
     */
    @Type(type = "org.hibernate.type.NumericBooleanType")
    @Column(name = "ST_MEDICAO_ANTERIOR", nullable = false)
    private Boolean medicaoAnterior;

    @Column(name = "NU_MEDICAO_CIRCUNF_ABDOMINAL", length = 20)
    private String valorCircunferenciaAbdominal;

}
