/*
 * Holds the header of a health-plan payment report read from XML: the operator's name and CNPJ,
 * the taxpayer's name and CPF, and the exercise and calendar years. The XML reader finds each
 * field by its name through reflection and fills it from the element with the same tag. The
 * importer then rejects the report when the CNPJ is empty, when the calendar year is not the
 * declaration's, or when the CPF is not the declaration holder's.
 */
package serpro.ppgd.irpf.declaracao.assistida.informeplanosaude;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.ObjetoNegocio;

public class HeaderInformePlanoSaude extends ObjetoNegocio {

	/**
	 * Each field name must match its XML element tag. After a rename, the reader finds no field of
	 * that name and rejects the file as having an unknown element.
	 */
	private Alfa nomeOperadoraPlanoSaude = new Alfa(this, "Nome da Operadora");
	private CNPJ cnpjOperadoraPlanoSaude = new CNPJ(this, "CNPJ da Operadora");
	private Alfa nomeContribuinte = new Alfa(this, "Nome do Contribuinte");
	private CPF cpfContribuinte = new CPF(this, "CPF do Contribuinte");
	private Inteiro anoExercicio = new Inteiro(this, "Ano de Exercício");
	private Inteiro anoCalendario = new Inteiro(this, "Ano Calendário");

	public Alfa getNomeOperadoraPlanoSaude() {
		return nomeOperadoraPlanoSaude;
	}

	public CNPJ getCnpjOperadoraPlanoSaude() {
		return cnpjOperadoraPlanoSaude;
	}

	public Alfa getNomeContribuinte() {
		return nomeContribuinte;
	}

	public CPF getCpfContribuinte() {
		return cpfContribuinte;
	}

	public Inteiro getAnoExercicio() {
		return anoExercicio;
	}

	public Inteiro getAnoCalendario() {
		return anoCalendario;
	}
}
