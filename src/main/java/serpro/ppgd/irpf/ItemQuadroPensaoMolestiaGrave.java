/*
 * Holds one pension entry for a serious illness: beneficiary type and CPF, the paying source's NI
 * and name, the yearly value, the 13th salary, withheld tax on both, the official pension
 * contribution and a total. The constructor registers one observer on valor and valor13Salario, so
 * valorTotal follows their sum. The withholding and contribution fields do not enter the total.
 * getValorRendimento reports valorTotal, so code using the base class sees the sum rather than
 * valor alone.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class ItemQuadroPensaoMolestiaGrave extends ItemQuadroAuxiliarAb {

	/**
	 * Transient, so it is not written to the XML; the constructor is the only place it is set.
	 */
	transient DeclaracaoIRPF dec;

	private Codigo tipoBeneficiario = new Codigo(this, "Tipo de Beneficiário", ElementoTabela.carregaTabela("quadro_tipo_beneficiario"));
	private CPF cpfBeneficiario = new CPF(this, "CPF do Beneficiário");
	private NI niEmpresa = new NI(this, "CNPJ da Fonte Pagadora");
	private Alfa nomeFonte = new Alfa(this, "Nome da Fonte Pagadora");
	private Valor valor = new Valor(this, "Valor");
	private Valor valor13Salario = new Valor(this, "13º Salário");
	private Valor valorIRRF = new Valor(this, "IRRF");
	private Valor valorIRRF13Salario = new Valor(this, "IRRF sobre o 13º Salário");
	private Valor valorPrevidenciaOficial = new Valor(this, "Contribuição Previdenciária Oficial");
	private Valor valorTotal = new Valor(this, "Valor Total");

	public ItemQuadroPensaoMolestiaGrave(DeclaracaoIRPF dec) {
		this.dec = dec;
		// One listener is shared by both parcels. Whichever one notifies, the total is recomputed
		// from the current content of both. For example, valor 1000,00 with 13º 500,00 gives
		// 1500,00.
		Observador totalizador = new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				// The total is written only when one of the two parcels notifies, so until then it
				// keeps the content it was created with.
				valorTotal.setConteudo(valor.operacao('+', valor13Salario));
			}
		};
		valor.addObservador(totalizador);
		valor13Salario.addObservador(totalizador);
	}

	public DeclaracaoIRPF getDec() {
		return dec;
	}

	@Override
	public Codigo getTipoBeneficiario() {
		return tipoBeneficiario;
	}

	@Override
	public CPF getCpfBeneficiario() {
		return cpfBeneficiario;
	}

	public NI getNiEmpresa() {
		return niEmpresa;
	}

	/**
	 * getNiEmpresa, getCnpjEmpresa and getNIFontePagadora all return the same NI.
	 */
	public NI getCnpjEmpresa() {
		return niEmpresa;
	}

	public NI getNIFontePagadora() {
		return niEmpresa;
	}

	public Alfa getNomeFonte() {
		return nomeFonte;
	}

	@Override
	public Alfa getNomeFontePagadora() {
		return nomeFonte;
	}

	public Valor getValor() {
		return valor;
	}

	public Valor getValor13Salario() {
		return valor13Salario;
	}

	public Valor getValorIRRF() {
		return valorIRRF;
	}

	public Valor getValorIRRF13Salario() {
		return valorIRRF13Salario;
	}

	public Valor getValorPrevidenciaOficial() {
		return valorPrevidenciaOficial;
	}

	public Valor getValorTotal() {
		return valorTotal;
	}

	@Override
	public Valor getValorRendimento() {
		// Returns the sum kept by the observer, not the valor field by itself.
		return valorTotal;
	}

}
