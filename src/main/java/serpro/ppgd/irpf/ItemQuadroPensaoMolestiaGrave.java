package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.Valor;

public class ItemQuadroPensaoMolestiaGrave extends ItemQuadroAuxiliarAb {

	transient DeclaracaoIRPF dec;


	Codigo tipoBeneficiario = new Codigo(this, "Tipo de Beneficiário", ElementoTabela.carregaTabela("quadro_tipo_beneficiario"));
	CPF cpfBeneficiario = new CPF(this, "CPF do Beneficiário");
	NI niEmpresa = new NI(this, "CNPJ da Fonte Pagadora");
	Alfa nomeFonte = new Alfa(this, "Nome da Fonte Pagadora");
	Valor valor = new Valor(this, "Valor");
	Valor valor13Salario = new Valor(this, "13º Salário");
	Valor valorIRRF = new Valor(this, "IRRF");
	Valor valorIRRF13Salario = new Valor(this, "IRRF sobre o 13º Salário");
	Valor valorPrevidenciaOficial = new Valor(this, "Contribuição Previdenciária Oficial");
	Valor valorTotal = new Valor(this, "Valor Total");

	public ItemQuadroPensaoMolestiaGrave(DeclaracaoIRPF dec) {
		this.dec = dec;
		calculaValorTotal();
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
		return valorTotal;
	}

}
