/*
 * Base record for a property used in rural activity: activity code, name, location, area,
 * participation share and exploitation condition. ImovelARBrasil extends it, and the foreign
 * property collection holds it directly.
 */
package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Imovel explorado na atividade rural.
 */
public class ImovelAR extends ObjetoNegocio {

	/**
	 * Both code fields are bound to lookup tables loaded by name, ar_atividade here and
	 * ar_condicao_exploracao below.
	 */
	private Codigo codigo = new Codigo(this, "Código da atividade", ElementoTabela.carregaTabela("ar_atividade"));
	private Alfa nome = new Alfa(this, "Nome do imóvel");
	private Alfa localizacao = new Alfa(this, "Localização");
	private Valor area = new Valor(this, "Área (ha)", 9, 1);
	private Valor participacao = new Valor(this, "Participação (%)", 3, 2);
	private Codigo condicaoExploracao = new Codigo(this, "Condição de exploração", ElementoTabela.carregaTabela("ar_condicao_exploracao"));

	public Codigo getCodigo() {
		return codigo;
	}

	public Alfa getNome() {
		return nome;
	}

	public Alfa getLocalizacao() {
		return localizacao;
	}

	public Valor getArea() {
		return area;
	}

	public Valor getParticipacao() {
		return participacao;
	}

	public Codigo getCondicaoExploracao() {
		return condicaoExploracao;
	}
}
