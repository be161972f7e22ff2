/*
 * Represents one payment from the report and ties its beneficiary to a person of the declaration.
 * The constructor attaches a BeneficiarioSelecionadoValidador with error severity to both the
 * beneficiary-type field and the selected-name field, so validating either one reports a missing
 * selection on an item marked for import. For supplementary-pension items, the report's pension
 * type 1, 2 or 3 is turned into a payments code, and the code-plus-description method looks that
 * code up in the shared payments table.
 */
package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import java.util.List;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;

/**
 * Pagamento informado no informe (previdência complementar, pensão alimentícia, despesas e
 * planos de saúde). O beneficiário do informe é ligado a uma pessoa da declaração (titular,
 * dependente ou alimentando) nos campos "Selecionado".
 */
public class ItemPagamento extends ObjetoNegocio {

	/**
	 * Single-letter values stored in tipoBeneficiario; with the titular value the validator
	 * accepts an empty selected name.
	 */
	public static final String TIPO_BENEFICIARIO_TITULAR = "T";
	public static final String TIPO_BENEFICIARIO_DEPENDENTE = "D";
	public static final String TIPO_BENEFICIARIO_ALIMENTANDO = "A";

	public static final String TIPO_PENSAO_ALIMENTICIA_JUDICIAL = "J";
	public static final String TIPO_PENSAO_ALIMENTICIA_SEPARACAO_DIVORCIO = "S";

	/**
	 * Loaded once per class; rows are matched on column 0, the code, and column 1 supplies the
	 * description.
	 */
	private static final List<ElementoTabela> CODIGOS_PAGAMENTO = ElementoTabela.carregaTabela("pagamentos_codigos");

	private Codigo codigo = new Codigo(this, "Código");
	private NI niPrestadorServico = new NI(this, "CPF/CNPJ do Prestador de Serviço");
	private Alfa nomePrestadorServico = new Alfa(this, "Nome do Prestador de Serviço");
	private Valor valorPago = new Valor(this, "Valor Pago");
	private Valor valorReembolsado = new Valor(this, "Valor Reembolsado");
	private Valor valorContribuicaoPatrocinador = new Valor(this, "Contribuição do Ente Público Patrocinador");
	private Valor valorDecimoTerceiro = new Valor(this, "13º Salário");
	private CPF cpfBeneficiario = new CPF(this, "CPF do Beneficiário");
	private Alfa nomeBeneficiario = new Alfa(this, "Nome do Beneficiário");
	private Alfa tipoBeneficiario = new Alfa(this, "Tipo de Beneficiário");
	private Alfa nomeBeneficiarioSelecionado = new Alfa(this, "Beneficiário");
	private CPF cpfBeneficiarioSelecionado = new CPF(this, "CPF do Beneficiário Selecionado");
	private Alfa tipoResidencia = new Alfa(this, "Residência");
	private Alfa tipoPensaoAlimenticia = new Alfa(this, "Tipo de Pensão Alimentícia");
	/**
	 * Items start marked for import; when the flag is cleared, the selection validators accept an
	 * empty beneficiary.
	 */
	private boolean importar = true;

	public ItemPagamento() {
		// Two separate validator instances, one per field, each holding this item so it can read
		// the item's other fields.
		tipoBeneficiario.addValidador(new BeneficiarioSelecionadoValidador(this, RetornoValidacao.ERRO));
		nomeBeneficiarioSelecionado.addValidador(new BeneficiarioSelecionadoValidador(this, RetornoValidacao.ERRO));
	}

	public Codigo getCodigo() {
		return codigo;
	}

	public NI getNiPrestadorServico() {
		return niPrestadorServico;
	}

	public Alfa getNomePrestadorServico() {
		return nomePrestadorServico;
	}

	public Valor getValorPago() {
		return valorPago;
	}

	public Valor getValorReembolsado() {
		return valorReembolsado;
	}

	public Valor getValorContribuicaoPatrocinador() {
		return valorContribuicaoPatrocinador;
	}

	public Valor getValorDecimoTerceiro() {
		return valorDecimoTerceiro;
	}

	public CPF getCpfBeneficiario() {
		return cpfBeneficiario;
	}

	public Alfa getNomeBeneficiario() {
		return nomeBeneficiario;
	}

	public Alfa getTipoBeneficiario() {
		return tipoBeneficiario;
	}

	public Alfa getNomeBeneficiarioSelecionado() {
		return nomeBeneficiarioSelecionado;
	}

	public CPF getCpfBeneficiarioSelecionado() {
		return cpfBeneficiarioSelecionado;
	}

	public Alfa getTipoResidencia() {
		return tipoResidencia;
	}

	public Alfa getTipoPensaoAlimenticia() {
		return tipoPensaoAlimenticia;
	}

	public boolean isImportar() {
		return importar;
	}

	public void setImportar(boolean importar) {
		this.importar = importar;
	}

	/** Código da ficha Pagamentos Efetuados para o tipo de previdência do informe (1, 2 ou 3). */
	public String obterCodigoPagamentoPrevidencia() {
		// For example, code "2" gives "38"; any other code, including an empty one, is returned
		// unchanged.
		switch (codigo.naoFormatado()) {
		case "1":
			return "36";
		case "2":
			return "38";
		case "3":
			return "37";
		default:
			return codigo.naoFormatado();
		}
	}

	public String obterCodigoMaisDescricaoPagamentoPrevidencia() {
		String cod = obterCodigoPagamentoPrevidencia();
		// Linear scan in which the first row whose column 0 equals the derived code wins. For
		// example, code "1" becomes "36", and if a row "36" exists the result is "36 - " plus its
		// description; with no matching row only the code is returned.
		for (ElementoTabela elemento : CODIGOS_PAGAMENTO) {
			if (elemento.getConteudo(0).equals(cod)) {
				return cod + " - " + elemento.getConteudo(1);
			}
		}
		return cod;
	}
}
