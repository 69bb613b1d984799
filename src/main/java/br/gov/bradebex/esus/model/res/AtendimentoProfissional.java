/*
 * JPA entity for table TB_ATEND_PROF that holds only its key column; Lombok generates both
 * constructors and the getter, and callers set the id themselves because no generator is declared.
 */
package br.gov.bradebex.esus.model.res;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "TB_ATEND_PROF")
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class AtendimentoProfissional implements Serializable{

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "CO_SEQ_ATEND_PROF")
    private Long id;

}
