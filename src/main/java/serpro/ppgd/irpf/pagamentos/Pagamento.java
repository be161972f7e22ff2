/*
 * One entry of the payments form. Code and type come from the tables pagamentos_codigos and
 * pagamentos_tipo, and there are beneficiary, dependent or alimony recipient, domestic employee
 * and amount fields. The constructor keeps a weak reference to the declaration and its identifier.
 * It then attaches validators and observers, each built with this payment, so they can check
 * fields against one another.
 */
package serpro.ppgd.irpf.pagamentos;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;

public class Pagamento extends ObjetoFicha {

	/**
	 * A weak reference, so a payment does not keep its declaration in memory; being transient, it
	 * is also left out of serialization.
	 */
	transient WeakReference<DeclaracaoIRPF> declaracaoRef;
	/**
	 * Read once at construction; it does not follow later changes to the declaration.
	 */
	transient IdentificadorDeclaracao identificadorDeclaracao;

	/**
	 * Package-private, unlike the private fields below, so classes in this package can read code,
	 * type, beneficiary name and NI directly.
	 */
	Codigo codigo = new Codigo(this, "Código", ElementoTabela.carregaTabela("pagamentos_codigos"));
	Codigo tipo = new Codigo(this, "Tipo", ElementoTabela.carregaTabela("pagamentos_tipo"));
	Alfa nomeBeneficiario = new Alfa(this, "Nome do Beneficiário");
	NI niBeneficiario = new NI(this, "CPF/CNPJ do Beneficiário");
	private Alfa dependenteOuAlimentando = new Alfa(this, "Dependente/Alimentando");
	private CPF cpfDependente = new CPF(this, "CPF do Dependente");
	private CPF cpfAlimentando = new CPF(this, "CPF do Alimentando");
	private Alfa nitEmpregadoDomestico = new Alfa(this, "NIT do Empregado Doméstico");
	private Valor valorPago = new Valor(this, "Valor Pago");
	private Valor parcelaNaoDedutivel = new Valor(this, "Parcela não Dedutível/Valor Reembolsado");
	/**
	 * Pagamentos uses this value as the cap on Funpresp contributions that can be deducted without
	 * limit.
	 */
	private Valor contribuicaoEntePatrocinador = new Valor(this, "Contribuição do Ente Público Patrocinador");

	public Pagamento(DeclaracaoIRPF declaracao) {
		declaracaoRef = new WeakReference<>(declaracao);
		// The declaration must not be null: its identifier is read here right away.
		identificadorDeclaracao = declaracao.getIdentificadorDeclaracao();

		// Each validator below reports at ERRO severity. The dependent/alimony field and the NIT
		// field each get two validators.
		codigo.addValidador(new CodigoBrancoValidator(this, RetornoValidacao.ERRO, codigo.getNomeCampo()));
		// This observer reacts to changes of the payment code.
		codigo.addObservador(new BeneficiarioNomeObserver(this));
		tipo.addValidador(new CodigoTipoVValidator(this, RetornoValidacao.ERRO, tipo.getNomeCampo()));
		// This observer reacts to changes of the payment type.
		tipo.addObservador(new PagamentoTipoObserver(this));
		niBeneficiario.addValidador(new CpfBeneficiarioValidator(this, RetornoValidacao.ERRO));
		nomeBeneficiario.addValidador(new BeneficiarioBrancoValidator(this, RetornoValidacao.ERRO));
		dependenteOuAlimentando.addValidador(new NomeDependenteAlimentandoValidator(this, RetornoValidacao.ERRO));
		dependenteOuAlimentando.addValidador(new PagamentoDependenteValidator(this, RetornoValidacao.ERRO));
		nitEmpregadoDomestico.addValidador(new CodigoEmpregadoValidator(this, RetornoValidacao.ERRO, nitEmpregadoDomestico.getNomeCampo()));
		nitEmpregadoDomestico.addValidador(new NitCodigoEmpregadoValidator(this, RetornoValidacao.ERRO, nitEmpregadoDomestico.getNomeCampo()));
		valorPago.addValidador(new ValorPagoBrancoValidator(this, RetornoValidacao.ERRO));
		parcelaNaoDedutivel.addValidador(new ValorReembolsadoValidator(this, RetornoValidacao.ERRO));
	}

	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.pagamentos.PainelPagamentosLista";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Pagamentos Efetuados";
	}

	public Codigo getCodigo() {
		return codigo;
	}

	public Codigo getTipo() {
		return tipo;
	}

	public Alfa getNomeBeneficiario() {
		return nomeBeneficiario;
	}

	public NI getNiBeneficiario() {
		return niBeneficiario;
	}

	/**
	 * Returns the same NI object as getNiBeneficiario; the two getters are interchangeable.
	 */
	public NI getCpfBeneficiario() {
		return niBeneficiario;
	}

	public Alfa getDependenteOuAlimentando() {
		return dependenteOuAlimentando;
	}

	public CPF getCPFDependente() {
		return cpfDependente;
	}

	public CPF getCPFAlimentando() {
		return cpfAlimentando;
	}

	public Alfa getNitEmpregadoDomestico() {
		return nitEmpregadoDomestico;
	}

	public Valor getValorPago() {
		return valorPago;
	}

	public Valor getParcelaNaoDedutivel() {
		return parcelaNaoDedutivel;
	}

	public Valor getContribuicaoEntePatrocinador() {
		return contribuicaoEntePatrocinador;
	}

}
