/*
 * Pairs an alimony deduction taken from a cumulatively received income with the recipient chosen
 * in the declaration. The item keeps both the recipient as read (name and CPF) and the selected
 * recipient, and only the selected name carries a validator.
 */
package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/** Pensão alimentícia descontada de um rendimento recebido acumuladamente do informe. */
public class ItemPensaoAlimenticiaRendAcm extends ObjetoNegocio {

	private Alfa alimentando = new Alfa(this, "Alimentando");
	private CPF cpfAlimentando = new CPF(this, "CPF do Alimentando");
	private Valor valor = new Valor(this, "Valor");
	private Alfa nomeAlimentandoSelecionado = new Alfa(this, "Alimentando");
	private CPF cpfAlimentandoSelecionado = new CPF(this, "CPF do Alimentando Selecionado");
	/**
	 * Starts true, so a fresh item needs a selected recipient until setImportar(false) is called.
	 */
	private boolean importar = true;

	public ItemPensaoAlimenticiaRendAcm() {
		// The anonymous validator reads the outer importar field at validation time, so clearing
		// that field later turns the error off without removing the validator.
		nomeAlimentandoSelecionado.addValidador(new ValidadorDefault(RetornoValidacao.ERRO) {
			@Override
			public RetornoValidacao validarImplementado() {
				if (importar && getInformacao().isVazio()) {
					return new RetornoValidacao("Selecione o alimentando da pensão na declaração.", getSeveridade());
				}
				return null;
			}
		});
	}

	public Alfa getAlimentando() {
		return alimentando;
	}

	public CPF getCpfAlimentando() {
		return cpfAlimentando;
	}

	public Valor getValor() {
		return valor;
	}

	public Alfa getNomeAlimentandoSelecionado() {
		return nomeAlimentandoSelecionado;
	}

	public CPF getCpfAlimentandoSelecionado() {
		return cpfAlimentandoSelecionado;
	}

	public boolean isImportar() {
		return importar;
	}

	public void setImportar(boolean importar) {
		this.importar = importar;
	}
}
